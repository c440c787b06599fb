/* Stand-in for AndEngine's bitmap texture atlas: no GPU here, so load() uploads nothing. */
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;

public class BitmapTextureAtlas {

  /**
   * Size and options are dropped here.
   */
  public BitmapTextureAtlas(TextureManager pTextureManager, int pWidth, int pHeight,
      TextureOptions pTextureOptions) {
  }

  public void load() {
  }
}
