/* Stand-in for AndEngine's timer: fires its callback each time its delay has passed, repeating when asked. */
package org.andengine.engine.handler.timer;

public class TimerHandler {

  /**
   * Fixed here; AndEngine's timer can change it through setTimerSeconds.
   */
  final float mTimerSeconds;
  final boolean mAutoReset;
  final ITimerCallback mTimerCallback;
  float mSecondsElapsed;
  boolean mTriggered;

  public TimerHandler(float pTimerSeconds, boolean pAutoReset, ITimerCallback pTimerCallback) {
    mTimerSeconds = pTimerSeconds;
    mAutoReset = pAutoReset;
    mTimerCallback = pTimerCallback;
  }

  public float getTimerSeconds() {
    return mTimerSeconds;
  }

  public void onUpdate(float pSecondsElapsed) {
    mSecondsElapsed += pSecondsElapsed;
    while (mSecondsElapsed >= mTimerSeconds && !mTriggered) {
      mSecondsElapsed -= mTimerSeconds;
      mTriggered = !mAutoReset;
      mTimerCallback.onTimePassed(this);
    }
  }
}
