/* Stand-in for AndEngine's texture region: its size. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {

  float getWidth();

  float getHeight();
}
