/* Stand-in for AndEngine's screen orientations: the one the project uses. */
package org.andengine.engine.options;

public enum ScreenOrientation {
  PORTRAIT_FIXED
}
