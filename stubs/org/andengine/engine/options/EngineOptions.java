/* Stand-in for AndEngine's engine options: nothing is rendered here. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {

  /**
   * All arguments are dropped here; AndEngine keeps them.
   */
  public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
      RatioResolutionPolicy pResolutionPolicy, Camera pCamera) {
  }
}
