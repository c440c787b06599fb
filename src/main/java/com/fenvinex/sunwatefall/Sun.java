/*
 * Launcher activity with three buttons. One opens the system live-wallpaper chooser for
 * MainWallpaperService, one opens a store search for a developer name, and one opens this app's
 * detail page. The Back key shows a library dialog instead of finishing.
 */
package com.fenvinex.sunwatefall;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import gioi.developer.mylib.MyLibApp;
import gioi.developer.mylib.ShowDialogApp;
import gioi.developer.util.UtilActivity;
import gioi.developer.util.UtilLib;

public class Sun extends MyLibApp {

	ShowDialogApp mShowDialogApp;

	@Override
	protected void onCreate(Bundle icicle) {
		// These flags are set before super.onCreate, in the same order as in Caidat.
		setMobilecore(true);
		setAdmob(false);
		super.onCreate(icicle);
		UtilActivity.requestWindowFeature(Sun.this);

		setContentView(R.layout.activity_main);
		mShowDialogApp = new ShowDialogApp(this);
		
		findBtnCaiDat();
		showOfferwallNotFinish();
	}

	@Override
	public void onResume() {
		super.onResume();

	}

	public void findBtnCaiDat() {
		Button button_caidat = findViewById(R.id.button_caidat);
		button_caidat.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilLib.nextChoseLiveWallpaper(Sun.this,
						MainWallpaperService.class);
			}
		});

		Button button_moreapp = findViewById(R.id.button_moreapp);
		button_moreapp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilLib.nextMyListAppOnGooglePlay(Sun.this, "Example+Studio");
			}
		});

		Button button_rate = findViewById(R.id.button_rate);
		button_rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				UtilLib.showDetailApp(Sun.this, getPackageName());
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
	  // super is not called, so leaving the screen goes through the dialog rather than through the
	  // default finish.
	  mShowDialogApp.show();	
	}
}
