/* Stand-in for the maker's settings helper (served by no registry): ints in the app's SharedPreferences. */
package gioi.developer.mylib;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePref {

	SharedPreferences mPreferences;

	public SharePref(Context context) {
		mPreferences = context.getSharedPreferences("SharePref", Context.MODE_PRIVATE);
	}

	public int getInt(String key, int def) {
		return mPreferences.getInt(key, def);
	}

	public void set(String key, int value) {
		mPreferences.edit().putInt(key, value).apply();
	}
}
