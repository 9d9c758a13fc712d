package admob.libs;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the maker's library. Main-thread posting, background work and the loading dialog
 * are real; the ads are a plain stand-in where no ad ever loads and no banner is fetched.
 */
public class MyLibUtil {
	/** The full-screen ad: it never loads here. */
	public static class Interstitial {
		public boolean isLoaded() {
			return false;
		}
	}

	public static Interstitial interstitial = new Interstitial();
	static ProgressDialog mProgressDialog;
	static Handler mHandler = new Handler(Looper.getMainLooper());

	public static void setAdmob(boolean pAdmob) {
	}

	public static void iniAdmobFullBanner(Activity pActivity, String pKey) {
	}

	public static void showAdMobFullBanner() {
		// Shown only once loaded, which never happens here.
	}

	public static void addAdmobBanner(Activity pActivity, int pLayoutId, String pKey) {
	}

	public static void handlerDoWork(final IHandler pIHandler) {
		mHandler.post(new Runnable() {
			@Override
			public void run() {
				pIHandler.doWork();
			}
		});
	}

	public static void doBackGround(final IDoBackGround pIDoBackGround) {
		new Thread() {
			@Override
			public void run() {
				pIDoBackGround.onDoBackGround(false);
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						pIDoBackGround.onComplelted();
					}
				});
			}
		}.start();
	}

	public static void showLoading(Activity pActivity) {
		hideLoading();
		mProgressDialog = ProgressDialog.show(pActivity, "", "Loading...", true);
	}

	public static void hideLoading() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
			mProgressDialog = null;
		}
	}
}
