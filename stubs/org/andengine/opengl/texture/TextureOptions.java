/* Stand-in for AndEngine's texture options: the filter the project names; nothing is rendered here. */
package org.andengine.opengl.texture;

public class TextureOptions {

  public static final TextureOptions BILINEAR = new TextureOptions();
}
