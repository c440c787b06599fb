/* Stand-in for AndEngine's engine, no rendering: while running it updates the scene about every frame on the main looper. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

public class Engine {

  static final long FRAME_MILLIS = 16;

  final Handler mUpdateHandler = new Handler(Looper.getMainLooper());
  Scene mScene;
  boolean mRunning;
  long mLastTickMillis;

  final Runnable mTick = new Runnable() {
    @Override
    public void run() {
      long now = SystemClock.uptimeMillis();
      float secondsElapsed = (now - mLastTickMillis) / 1000f;
      mLastTickMillis = now;
      if (mScene != null) {
        mScene.onUpdate(secondsElapsed);
      }
      mUpdateHandler.postDelayed(this, FRAME_MILLIS);
    }
  };

  /**
   * The options are dropped here; AndEngine's engine takes its camera from them.
   */
  public Engine(EngineOptions pEngineOptions) {
  }

  public void setScene(Scene pScene) {
    mScene = pScene;
  }

  public Scene getScene() {
    return mScene;
  }

  public synchronized void start() {
    if (!mRunning) {
      mRunning = true;
      mLastTickMillis = SystemClock.uptimeMillis();
      mUpdateHandler.postDelayed(mTick, FRAME_MILLIS);
    }
  }

  public synchronized void stop() {
    if (mRunning) {
      mRunning = false;
      mUpdateHandler.removeCallbacks(mTick);
    }
  }

  public boolean isRunning() {
    return mRunning;
  }

  public void runOnUpdateThread(Runnable pRunnable) {
    mUpdateHandler.post(pRunnable);
  }
}
