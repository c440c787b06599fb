/*
 * Live wallpaper service that sizes an AndEngine camera to the display and builds a scene holding
 * the animated Background. It keeps that scene in step with home-screen scrolling and with saved
 * settings. The engine calls onCreateEngineOptions, then onCreateScene, which loads the frames,
 * then onPopulateScene, which starts the frame timer and applies flipping. A static reference to
 * the current instance lets the settings activity call resetSpeed and resetFlip after stored
 * values change.
 */
package com.fenvinex.sunwatefall;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

public class MainWallpaperService extends BaseLiveWallpaperService {

  /**
   * Set in both onCreate and onCreateEngineOptions; Caidat checks it for null before calling into
   * the service.
   */
  public static MainWallpaperService mMainWallpaperService;
  /**
   * Preference keys shared by Caidat, which writes them, and Background, which reads them.
   */
  public static String keySpeed = "keySpeed";
  public static String keyFlip = "keyFlip";
  Scene mCurrentScene;
  Camera camera;
  Background mBackground;

  @Override
  public void onCreate() {
    super.onCreate();

    mMainWallpaperService = this;
    mBackground = new Background();
  }

  @Override
  public EngineOptions onCreateEngineOptions() {
    mMainWallpaperService = this;
    WindowManager wm = (WindowManager) getSystemService(WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    DisplayMetrics outMetrics = new DisplayMetrics();
    display.getMetrics(outMetrics);

    // These values must be set before onCreateScene, because Background.load sizes its sprites
    // from Config; a 1600-pixel-tall screen gives an HSCALE of 2.0.
    Config.CAMERA_HEIGHT = outMetrics.heightPixels;
    Config.CAMERA_WIDTH = outMetrics.widthPixels;
    Config.HSCALE = Config.CAMERA_HEIGHT / 800f;

    camera = new Camera(0, 0, Config.CAMERA_WIDTH, Config.CAMERA_HEIGHT);
    return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
        Config.CAMERA_WIDTH, Config.CAMERA_HEIGHT), camera);
  }

  @Override
  public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
      throws Exception {
    // Textures are loaded per frame in Background.load, so nothing is prepared at this stage.
    pOnCreateResourcesCallback.onCreateResourcesFinished();
  }

  @Override
  public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws Exception {
    mCurrentScene = new Scene();

    mBackground.load(MainWallpaperService.this, mCurrentScene);
    pOnCreateSceneCallback.onCreateSceneFinished(mCurrentScene);
  }

  @Override
  public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws Exception {
    // Runs after onCreateScene, so list_frame already exists when the timer and flip read it.
    mBackground.loopBg(MainWallpaperService.this, mCurrentScene);
    mBackground.setFlip(MainWallpaperService.this);
    pOnPopulateSceneCallback.onPopulateSceneFinished();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // The isRunning checks keep stop and start from being issued twice when pause and resume
    // repeat.
    if (mEngine.isRunning()) {
      mEngine.stop();
    }
  }

  @Override
  protected synchronized void onResume() {
    super.onResume();
    if (!mEngine.isRunning()) {
      mEngine.start();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
  }

  @Override
  protected void onOffsetsChanged(final float pXOffset, final float pYOffset, float pXOffsetStep,
      float pYOffsetStep, int pXPixelOffset, int pYPixelOffset) {
    super.onOffsetsChanged(pXOffset, pYOffset, pXOffsetStep, pYOffsetStep, pXPixelOffset,
        pYPixelOffset);

    // The launcher's scroll offset in the 0..1 range is turned into a pixel shift by
    // Background.change.
    mBackground.change(pXOffset);
  }

  public void sortchildren() {
    try {
      mCurrentScene.sortChildren();
    } catch (Exception ex) {

    }
  }

  @Override
  protected void onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);
  }

  public void remove(final Entity mEntity) {
    // The detach is posted to the update thread, so the scene's child list is not changed while
    // the engine iterates it.
    mEngine.runOnUpdateThread(new Runnable() {
      @Override
      public void run() {
        mCurrentScene.detachChild(mEntity);
      }
    });
  }
  
  public void resetSpeed(){
    if(mBackground!=null){
      // loopBg unregisters and registers scene update handlers, so it is posted to the update
      // thread instead of running on the caller's thread.
      mEngine.runOnUpdateThread(new Runnable() {
        @Override
        public void run() {
          mBackground.loopBg(MainWallpaperService.this, mCurrentScene);
        }
      });
    }
  }
  
  public void resetFlip(){
    if(mBackground!=null){
      // Only sprite flip flags change here, so it runs directly on the calling thread.
      mBackground.setFlip(MainWallpaperService.this);
    }
  }
}
