/* Stand-in for AndEngine's texture manager: no GPU here, so it holds no textures. */
package org.andengine.opengl.texture;

public class TextureManager {
}
