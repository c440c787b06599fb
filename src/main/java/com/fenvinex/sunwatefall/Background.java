/*
 * Builds and animates a full-screen, frame-by-frame background for the wallpaper. load decodes
 * nine JPEG frames into sprites and attaches them to the scene hidden. loopBg then registers a
 * repeating timer that shows one frame at a time in list order, with a delay taken from the saved
 * speed choice. setFlip mirrors every frame according to the saved flip choice, and change slides
 * all sprites sideways as the home screen scrolls. load must run first, because the other methods
 * read list_frame, and index and mTimerHandler carry over between loopBg calls.
 */
package com.fenvinex.sunwatefall;

import gioi.developer.mylib.SharePref;

import java.util.ArrayList;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;

public class Background {

  /**
   * Horizontal pixels the background can scroll, and -1 until the first frame is loaded; load
   * never resets it, so it keeps the value from the first frame ever loaded.
   */
  public float w_scroll = -1;
  int index = 0;
  ArrayList<Sprite> list_frame;
  TimerHandler mTimerHandler = null;
  int totalFrame = 9;
  float[] speed = { 0.30f, 0.10f, 0.05f };

  public void change(float pXOffset) {
    // pXOffset runs from 0 at the leftmost screen to 1 at the rightmost; with w_scroll 50 and an
    // offset of 0.5, each sprite moves to x = -25.
    float x = w_scroll * pXOffset;

    if (list_frame != null) {
      for (int i = 0; i < list_frame.size(); i++) {
        list_frame.get(i).setPosition(-x, list_frame.get(i).getY());
      }
    }
  }
  
  public void load(MainWallpaperService mMainWallpaperService, Scene scene) {
    list_frame = new ArrayList<Sprite>();
    index = 0;
    // Frames load from f8 down to f0, so list index 0 holds f8, and the animation plays the files
    // in descending order.
    for (int i = totalFrame - 1; i > -1; i--) {
      BitmapTextureAtlas mBitmapTextureAtlas = new BitmapTextureAtlas(mMainWallpaperService.getTextureManager(), 1024,
          1024, TextureOptions.BILINEAR);
      ITextureRegion mTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(
          mBitmapTextureAtlas, mMainWallpaperService, "bg/f" + i + ".jpg", 0, 0);
      mBitmapTextureAtlas.load();

      float newH = Config.CAMERA_HEIGHT;
      // Fits the frame to the camera height. For a 480x800 camera and a 512x1024 image, newW is
      // 400, which is narrower than the screen, so the branch below raises it to 530 x 1060, and
      // w_scroll becomes 50.
      float newW = newH * mTextureRegion.getWidth() / mTextureRegion.getHeight();

      if (newW < Config.CAMERA_WIDTH) {
        newW = Config.CAMERA_WIDTH + 50;
        newH = newW * mTextureRegion.getHeight() / mTextureRegion.getWidth();
      }
     

      if(w_scroll==-1){
        w_scroll = newW - Config.CAMERA_WIDTH;
      }

      Sprite mSprite = new Sprite(0, 0, newW, newH, mTextureRegion,
          mMainWallpaperService.getVertexBufferObjectManager());
      mSprite.setVisible(false);
      scene.attachChild(mSprite);
      list_frame.add(mSprite);
    }
  }

  public void loopBg(final MainWallpaperService mMainWallpaperService, final Scene scene) {
    SharePref mSharePref = new SharePref(mMainWallpaperService);
    int position = mSharePref.getInt(MainWallpaperService.keySpeed, 1);
    float timedelay = speed[position];

    // Removes the previous timer so that repeated calls, such as those from resetSpeed, do not
    // stack several timers on the same frames.
    if (mTimerHandler != null) {
      scene.unregisterUpdateHandler(mTimerHandler);
    }
    mTimerHandler = new TimerHandler(timedelay, true, new ITimerCallback() {

      @Override
      public void onTimePassed(TimerHandler pTimerHandler) {
        // Shows the current frame and hides the one before it; at index 0 the previous frame is
        // the last in the list, which closes the loop.
        list_frame.get(index).setVisible(true);

        if (index == 0) {
          list_frame.get(list_frame.size() - 1).setVisible(false);
        } else {
          list_frame.get(index - 1).setVisible(false);
        }
        index++;
        if (index > list_frame.size() - 1) {
          index = 0;
        }
      }
    });
    scene.registerUpdateHandler(mTimerHandler);
  }
  
  public void setFlip(MainWallpaperService mMainWallpaperService){
    SharePref mSharePref = new SharePref(mMainWallpaperService);
    int positionFlip = mSharePref.getInt(MainWallpaperService.keyFlip, 0);
    boolean isFlip = false;
    // Only the value 1 flips the frames; 0 and any other stored value leave them unflipped.
    if(positionFlip==1){
      isFlip = true;
    }
    for(Sprite mSprite : list_frame){
      mSprite.setFlippedHorizontal(isFlip);
    }
  }
}
