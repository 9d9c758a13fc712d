package admob.libs.util;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/** Stand-in for the maker's library: network check and store intents. */
public class UtilLib {
	public static boolean haveNetworkConnection(Context pContext) {
		NetworkInfo mNetworkInfo = ((ConnectivityManager) pContext
				.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		return mNetworkInfo != null && mNetworkInfo.isConnected();
	}

	public static void nextMyListAppOnGooglePlay(Context pContext, String pDeveloper) {
		openStore(pContext, "market://search?q=pub:" + pDeveloper);
	}

	public static void showDetailApp(Context pContext, String pPackage) {
		openStore(pContext, "market://details?id=" + pPackage);
	}

	static void openStore(Context pContext, String pUri) {
		Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(pUri));
		mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		pContext.startActivity(mIntent);
	}
}
