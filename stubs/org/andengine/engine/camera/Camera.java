/* Stand-in for AndEngine's camera: nothing is rendered here. */
package org.andengine.engine.camera;

public class Camera {

  /**
   * Bounds are dropped here; AndEngine's camera keeps them.
   */
  public Camera(float pX, float pY, float pWidth, float pHeight) {
  }
}
