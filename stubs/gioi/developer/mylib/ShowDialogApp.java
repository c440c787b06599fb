/* Stand-in for the maker's exit dialog (served by no registry). */
package gioi.developer.mylib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class ShowDialogApp {

	Activity mActivity;

	public ShowDialogApp(Activity activity) {
		mActivity = activity;
	}

	public void show() {
		new AlertDialog.Builder(mActivity)
				.setMessage("Exit?")
				.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						mActivity.finish();
					}
				})
				.setNegativeButton("No", null)
				.show();
	}
}
