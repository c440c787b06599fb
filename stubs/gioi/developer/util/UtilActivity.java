/* Stand-in for the maker's activity helper (served by no registry). */
package gioi.developer.util;

import android.app.Activity;
import android.view.Window;

public class UtilActivity {

	/** No title bar; call before setContentView. */
	public static void requestWindowFeature(Activity activity) {
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
