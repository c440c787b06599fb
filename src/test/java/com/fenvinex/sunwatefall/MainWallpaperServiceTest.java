/*
 * Checks the wallpaper service through the AndEngine stubs. start() creates the service and its
 * engine, which builds a scene of nine frames. steps() reads the animation by sampling, every 10
 * ms of main-looper time, which single frame is visible.
 */
package com.fenvinex.sunwatefall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.service.wallpaper.WallpaperService;

import gioi.developer.mylib.SharePref;

import java.time.Duration;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainWallpaperServiceTest {

  MainWallpaperService service;
  WallpaperService.Engine engine;

  void start() {
    service = Robolectric.setupService(MainWallpaperService.class);
    engine = service.onCreateEngine();
  }

  /**
   * Returns the index of the one visible frame, or -1 if none is visible. The inner assert fails
   * when two frames show at once, so a step must hide the old frame as it shows the new one.
   */
  int shownFrame() {
    int shown = -1;
    for (int i = 0; i < service.mBackground.list_frame.size(); i++) {
      if (service.mBackground.list_frame.get(i).isVisible()) {
        assertEquals(-1, shown);
        shown = i;
      }
    }
    return shown;
  }

  /** Counts the steps, each to the next frame in list order. */
  int steps(int millis) {
    int count = 0;
    // Each 10 ms sample is shorter than the 16 ms engine tick, so a sample sees at most one tick
    // and one step.
    for (int t = 0; t < millis; t += 10) {
      int before = shownFrame();
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      if (shownFrame() != before) {
        // (before + 1) % 9 wraps index 8 back to 0, and from -1 (nothing shown) the first step
        // must show frame 0.
        assertEquals((before + 1) % 9, shownFrame());
        count++;
      }
    }
    return count;
  }

  @Test
  public void createsGameFromDisplayAndAnimatesWhileVisible() {
    start();
    assertEquals(320, Config.CAMERA_WIDTH);
    assertEquals(470, Config.CAMERA_HEIGHT);
    // 320 by 470 is Robolectric's default screen, and HSCALE is its height over 800.
    assertEquals(470 / 800f, Config.HSCALE, 1e-6f);
    assertEquals(9, service.mCurrentScene.getChildCount());
    // 72x128 frames fitted to 470 high are too narrow, so they are widened to 320 + 50.
    assertEquals(50, service.mBackground.w_scroll, 1e-3f);
    for (Sprite frame : service.mBackground.list_frame) {
      assertEquals(370, frame.getWidth(), 1e-3f);
      assertEquals(370 * 128 / 72f, frame.getHeight(), 1e-3f);
      assertFalse(frame.isVisible());
      assertFalse(frame.isFlippedHorizontal());
    }

    engine.onVisibilityChanged(true);
    int normal = steps(1200);
    // At normal speed there is about one step per tenth of a second; tick timing can leave 1.2 s
    // one step short of 12.
    assertTrue("steps " + normal, normal >= 11 && normal <= 12);

    engine.onVisibilityChanged(false);
    assertEquals(0, steps(500));

    engine.onVisibilityChanged(true);
    assertTrue(steps(300) > 0);
  }

  @Test
  public void startsWithSavedSpeedAndFlip() {
    SharePref pref = new SharePref(RuntimeEnvironment.getApplication());
    pref.set(MainWallpaperService.keySpeed, 2);
    pref.set(MainWallpaperService.keyFlip, 1);
    start();
    engine.onVisibilityChanged(true);
    int fast = steps(1200);
    // Fast is twice as quick: 1.2 s over the 0.05 s timer gives 24, less up to two steps lost to
    // tick timing.
    assertTrue("steps " + fast, fast >= 22 && fast <= 24);
    for (Sprite frame : service.mBackground.list_frame) {
      assertTrue(frame.isFlippedHorizontal());
    }
  }

  @Test
  public void fitsWideFramesToScreenHeight() {
    start();
    Config.CAMERA_WIDTH = 200;
    Background background = new Background();
    background.load(service, service.mCurrentScene);
    // With the camera narrowed to 200, a frame fitted to 470 high is 470 x 72 / 128 = 264.375
    // wide, so 64.375 is left to scroll.
    assertEquals(470 * 72 / 128f - 200, background.w_scroll, 1e-3f);
    assertEquals(470, background.list_frame.get(0).getHeight(), 1e-3f);
  }

  @Test
  public void scrollingMovesEveryFrame() {
    start();
    service.mBackground.list_frame.get(3).setPosition(0, 7);
    // Frame 3 is moved first to show that only x changes: offset 0.5 of the 50-pixel w_scroll puts
    // every frame at -25, and its y stays 7.
    engine.onOffsetsChanged(0.5f, 0, 0, 0, 0, 0);
    for (Sprite frame : service.mBackground.list_frame) {
      assertEquals(-25, frame.getX(), 1e-3f);
    }
    assertEquals(7, service.mBackground.list_frame.get(3).getY(), 0f);
  }

  @Test
  public void removeDetachesOnUpdateThreadAndSortBeforeSceneIsSwallowed() {
    service = Robolectric.setupService(MainWallpaperService.class);
    // Called before onCreateEngine, while the engine has no scene yet, and it must not throw.
    service.sortchildren();
    engine = service.onCreateEngine();
    service.remove(service.mBackground.list_frame.get(0));
    // remove only posts the detach, which runs when the looper idles, because runOnUpdateThread
    // posts to the main looper in the Engine stub.
    assertEquals(9, service.mCurrentScene.getChildCount());
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(8, service.mCurrentScene.getChildCount());
  }
}
