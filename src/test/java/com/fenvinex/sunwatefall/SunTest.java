/*
 * Checks the main screen. setUp builds a fully started activity before each test, and each
 * button's result is read back from Robolectric's record of started activities. Back press has to
 * go through an exit dialog.
 */
package com.fenvinex.sunwatefall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SunTest {

	Sun sun;

	@Before
	public void setUp() {
		sun = Robolectric.buildActivity(Sun.class).setup().get();
	}

	Intent click(int id) {
		sun.findViewById(id).performClick();
		// Returns null when the click started nothing, so a missing start fails in the caller with
		// a NullPointerException.
		return shadowOf(sun).getNextStartedActivity();
	}

	@Test
	public void opensWithThreeButtons() {
		for (int id : new int[] {R.id.button_caidat, R.id.button_moreapp, R.id.button_rate}) {
			assertTrue(sun.findViewById(id) instanceof Button);
		}
		assertFalse(sun.isFinishing());
	}

	@Test
	public void setWallpaperOpensLiveWallpaperChooser() {
		Intent intent = click(R.id.button_caidat);
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
		// The component must name this package's MainWallpaperService, so the chooser offers this
		// wallpaper.
		assertEquals(new ComponentName("com.fenvinex.sunwatefall", "com.fenvinex.sunwatefall.MainWallpaperService"),
				intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
	}

	@Test
	public void moreAppsOpensPublisherSearch() {
		Intent intent = click(R.id.button_moreapp);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://search?q=pub:Example+Studio", intent.getDataString());
	}

	@Test
	public void rateOpensThisAppsStorePage() {
		Intent intent = click(R.id.button_rate);
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=com.fenvinex.sunwatefall", intent.getDataString());
	}

	@Test
	public void backAsksBeforeExit() {
		sun.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertFalse(sun.isFinishing());

		// No only dismisses the dialog. The dismissal is posted, so the looper is idled before
		// checking.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(sun.isFinishing());

		sun.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(sun.isFinishing());
	}
}
