/* Stand-in for the maker's intent helpers (served by no registry). */
package gioi.developer.util;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

public class UtilLib {

	public static void nextChoseLiveWallpaper(Activity activity, Class<?> wallpaperService) {
		Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
		intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
				new ComponentName(activity, wallpaperService));
		activity.startActivity(intent);
	}

	public static void nextMyListAppOnGooglePlay(Activity activity, String publisher) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + publisher)));
	}

	public static void showDetailApp(Activity activity, String packageName) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
	}
}
