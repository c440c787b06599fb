/* Stand-in for the maker's ad library (served by no registry): no ad network is reached here. */
package gioi.developer.mylib;

import android.app.Activity;
import android.view.ViewGroup;

public class MyLibApp extends Activity {

	/** Picks the ad networks: none is reached here. */
	public void setMobilecore(boolean mobilecore) {
	}

	public void setAdmob(boolean admob) {
	}

	/** Fills the view with the maker's other apps from the ad server: none here. */
	public void addListMyApp(int viewId, boolean listOption1, boolean listOption2) {
		((ViewGroup) findViewById(viewId)).removeAllViews();
	}

	/** Shows the offerwall ad and keeps the activity: no ad here. */
	public void showOfferwallNotFinish() {
	}

	/** Shows the offerwall ad (none here), then finishes the activity. */
	public void showOfferwall() {
		finish();
	}
}
