/*
 * Exercises the settings activity under Robolectric as a user would: a test clicks a button, picks
 * an item in the list dialog it opens, then checks the int saved in SharePref and the button
 * label. Some tests also check a wallpaper service started first, and they inspect its state once
 * the activity is destroyed. A test that wants the saved values read again builds a fresh activity
 * instead of reusing the controller.
 */
package com.fenvinex.sunwatefall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;

import gioi.developer.mylib.SharePref;

import java.time.Duration;

import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CaidatTest {

	/**
	 * JUnit makes a new test instance for each method, so every test starts with an unbuilt
	 * controller and must call setup() or replace it.
	 */
	ActivityController<Caidat> controller = Robolectric.buildActivity(Caidat.class);

	String label(int id) {
		return ((Button) controller.get().findViewById(id)).getText().toString();
	}

	/** Opens the dialog behind the button and picks an item, as the user does. */
	void pick(int id, String title, int which) {
		controller.get().findViewById(id).performClick();
		// getLatestAlertDialog returns the dialog shown most recently, so the title check proves
		// this click opened the expected list.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		// Clicking position `which` fires the dialog's item listener; the row view is null and the
		// id is just the position.
		dialog.getListView().performItemClick(null, which, which);
	}

	MainWallpaperService runningWallpaper() {
		MainWallpaperService service = Robolectric.setupService(MainWallpaperService.class);
		service.onCreateEngine().onVisibilityChanged(true);
		return service;
	}

	@Test
	public void opensWithSavedChoices() {
		controller.setup();
		assertEquals("Speed (Normal)", label(R.id.button_speed));
		assertEquals("Flip Horizontal (Left)", label(R.id.button_flip));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertFalse(controller.get().isFinishing());

		new SharePref(controller.get()).set(MainWallpaperService.keySpeed, 2);
		new SharePref(controller.get()).set(MainWallpaperService.keyFlip, 1);
		// The saved 2 and 1 must come back as Fast and Right in a freshly built activity.
		controller = Robolectric.buildActivity(Caidat.class).setup();
		assertEquals("Speed (Fast)", label(R.id.button_speed));
		assertEquals("Flip Horizontal (Right)", label(R.id.button_flip));
	}

	@Test
	public void speedIsSavedAndResetsRunningWallpaperTimer() {
		MainWallpaperService service = runningWallpaper();
		controller.setup();
		pick(R.id.button_speed, "Choose speed", 2);
		// The default of 1 differs from the pick, so a pass proves item 2 was written.
		assertEquals(2, new SharePref(service).getInt(MainWallpaperService.keySpeed, 1));
		assertEquals("Speed (Fast)", label(R.id.button_speed));

		controller.destroy();
		shadowOf(Looper.getMainLooper()).idle();
		// Destroying the activity applies the speed. Fast gives a 0.05 s timer, and a single
		// update handler shows the old timer was swapped out, not kept beside the new one.
		assertEquals(0.05f, service.mBackground.mTimerHandler.getTimerSeconds(), 0f);
		assertEquals(1, service.mCurrentScene.getUpdateHandlerCount());
	}

	@Test
	public void flipIsSavedAndAppliedToRunningWallpaper() {
		MainWallpaperService service = runningWallpaper();
		// Picks Right, then Left, so the flip is both set and cleared on the same running frames.
		// Each round needs a new activity because the last one was destroyed.
		for (int which = 1; which >= 0; which--) {
			controller = Robolectric.buildActivity(Caidat.class).setup();
			pick(R.id.button_flip, "Choose type FlipHorizontal", which);
			assertEquals(which, new SharePref(service).getInt(MainWallpaperService.keyFlip, 0));
			assertEquals(which == 1 ? "Flip Horizontal (Right)" : "Flip Horizontal (Left)", label(R.id.button_flip));
			controller.destroy();
			for (Sprite frame : service.mBackground.list_frame) {
				assertEquals(which == 1, frame.isFlippedHorizontal());
			}
		}
	}

	@Test
	public void closingWithNoWallpaperRunning() {
		// With the static service reference cleared, picking and destroying must complete without
		// throwing; that is the whole check.
		MainWallpaperService.mMainWallpaperService = null;
		controller.setup();
		pick(R.id.button_speed, "Choose speed", 0);
		pick(R.id.button_flip, "Choose type FlipHorizontal", 1);
		controller.destroy();
	}

	@Test
	public void backClosesThroughOfferwall() {
		controller.setup().get().onBackPressed();
		assertTrue(controller.get().isFinishing());
	}
}
