/* Stand-in for AndEngine's sprite: a sized entity; no rendering, so the region is not kept. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {

  final float mWidth;
  final float mHeight;
  boolean mFlippedHorizontal;

  public Sprite(float pX, float pY, float pWidth, float pHeight, ITextureRegion pTextureRegion,
      VertexBufferObjectManager pVertexBufferObjectManager) {
    setPosition(pX, pY);
    mWidth = pWidth;
    mHeight = pHeight;
  }

  public float getWidth() {
    return mWidth;
  }

  public float getHeight() {
    return mHeight;
  }

  /**
   * Only the flag is stored here; AndEngine's sprite also updates its texture coordinates.
   */
  public void setFlippedHorizontal(boolean pFlippedHorizontal) {
    mFlippedHorizontal = pFlippedHorizontal;
  }

  public boolean isFlippedHorizontal() {
    return mFlippedHorizontal;
  }
}
