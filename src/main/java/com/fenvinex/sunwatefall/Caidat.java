/*
 * Settings screen for the wallpaper. Two buttons open single-choice dialogs that save a speed
 * index and a flip index to shared preferences and update the button label. The first stored value
 * read when each dialog opens is kept as the old value. In onDestroy the current stored values are
 * compared with these, and if a wallpaper service instance exists it restarts its frame timer or
 * reapplies flipping. A delayed library call also runs 3 s after creation.
 */
package com.fenvinex.sunwatefall;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import gioi.developer.mylib.MyLibApp;
import gioi.developer.mylib.SharePref;
import gioi.developer.util.UtilActivity;

public class Caidat extends MyLibApp {
		
	Button button_speed = null;
	Button button_flip = null;
	String[] itemSpeed = {"Slow","Normal","Fast"};
	int positionSpeedOLD = -1;
	
	String[] itemFlip = {"Left","Right"};
	int positionFlipOLD = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// These flags are set before super.onCreate, so they are already in place when the base
		// class's onCreate runs.
		setMobilecore(true);
		setAdmob(false);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_caidat);	
		addListMyApp(R.id.listApp, true, true);
		
		SharePref mSharePref = new SharePref(Caidat.this);
		// The default 1 matches Background.loopBg, so the label and the wallpaper agree when
		// nothing is saved. The stored value indexes itemSpeed, so it must stay within 0..2.
		int positionSpeed = mSharePref.getInt(MainWallpaperService.keySpeed, 1);
		
		button_speed = findViewById(R.id.button_speed);		
		button_speed.setText("Speed ("+itemSpeed[positionSpeed]+")");
		
		button_speed.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				showDialogSpeed();				
			}			
		});
		
		// The default 0 matches Background.setFlip, so "Left" is shown when nothing is saved, and
		// the frames stay unflipped; the stored value indexes itemFlip and so must be 0 or 1.
		int positionFlip = mSharePref.getInt(MainWallpaperService.keyFlip, 0);
		
		button_flip = findViewById(R.id.button_flip);		
		button_flip.setText("Flip Horizontal ("+itemFlip[positionFlip]+")");
		
		button_flip.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				showDialogFlip();				
			}			
		});
		
		 Handler mHandler = new Handler();   
	      mHandler.postDelayed(new Runnable() {
	          public void run() {                        
	        	  // The delayed runnable can fire after the user has left, so it does nothing once
	        	  // the activity is finishing.
	        	  if(!isFinishing()){
	        		  showOfferwallNotFinish();
	        	  }
	          }
	      }, 3000L); 
	}
	
	public void showDialogSpeed(){
		final SharePref mSharePref = new SharePref(Caidat.this);
		int positionSpeed = mSharePref.getInt(MainWallpaperService.keySpeed, 1);
		// The old value is captured only on the first open in this activity instance. If the
		// stored value is 1 and the user picks 2 and then 1 again, onDestroy sees 1 against 1 and
		// requests no timer restart.
		if(positionSpeedOLD==-1){
			positionSpeedOLD = positionSpeed;
		}
		
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(Caidat.this);
		mBuilder.setTitle("Choose speed");
		// The current stored value is pre-checked. A tap closes the dialog at once and saves which
		// (0 Slow, 1 Normal, 2 Fast), the same order as Background.speed, so 2 gives a 0.05 s
		// frame delay.
		mBuilder.setSingleChoiceItems(itemSpeed, positionSpeed, new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				mSharePref.set(MainWallpaperService.keySpeed, which);
				button_speed.setText("Speed ("+itemSpeed[which]+")");
			}			
		});		
		mBuilder.create().show();
	}
	
	public void showDialogFlip(){
		final SharePref mSharePref = new SharePref(Caidat.this);
		int positionFlip = mSharePref.getInt(MainWallpaperService.keyFlip, 0);
		if(positionFlipOLD==-1){
			positionFlipOLD = positionFlip;
		}
		
		AlertDialog.Builder mBuilder = new AlertDialog.Builder(Caidat.this);
		mBuilder.setTitle("Choose type FlipHorizontal");
		mBuilder.setSingleChoiceItems(itemFlip, positionFlip, new DialogInterface.OnClickListener(){
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Saving 1 (Right) makes Background.setFlip mirror the frames, and saving 0 clears
				// the mirroring.
				mSharePref.set(MainWallpaperService.keyFlip, which);
				button_flip.setText("Flip Horizontal ("+itemFlip[which]+")");
			}			
		});		
		mBuilder.create().show();
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so Back does not finish the activity from here; the library method
		// runs in its place.
		showOfferwall();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SharePref mSharePref = new SharePref(Caidat.this);
		int positionSpeed = mSharePref.getInt(MainWallpaperService.keySpeed, 1);
		if(positionSpeedOLD!=positionSpeed){
			if(MainWallpaperService.mMainWallpaperService!=null){
				// resetSpeed re-reads the stored index and re-registers the frame timer, so the
				// new speed takes effect without restarting the wallpaper.
				MainWallpaperService.mMainWallpaperService.resetSpeed();
			}
		}
		
		int positionFlip = mSharePref.getInt(MainWallpaperService.keyFlip, 0);
		if(positionFlipOLD!=positionFlip){
			if(MainWallpaperService.mMainWallpaperService!=null){
				MainWallpaperService.mMainWallpaperService.resetFlip();
			}
		}
	}
}
