package admob.libs.util;

import android.app.Activity;
import android.view.Window;

/** Stand-in for the maker's library: window set-up shared by the screens. */
public class UtilActivity {
	public static void requestWindowFeature(Activity pActivity) {
		pActivity.requestWindowFeature(Window.FEATURE_NO_TITLE);
	}
}
