/* Stand-in for AndEngine's resolution policy: nothing is rendered here. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

  /**
   * The ratio is ignored here.
   */
  public RatioResolutionPolicy(float pWidthRatio, float pHeightRatio) {
  }
}
