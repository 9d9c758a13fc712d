package com.baselib.myconfig;

import android.app.Activity;
import android.util.DisplayMetrics;

import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

/** Stand-in for the maker's library: the screen size in pixels, shared by the screens. */
public class ConfigScreen {
	public static int SCREENWIDTH, SCREENHEIGHT;
	public static RatioResolutionPolicy mRatioResolutionPolicy;
	public static ScreenOrientation mScreenOrientation;

	public static void ini(Activity pActivity) {
		DisplayMetrics mDisplayMetrics = new DisplayMetrics();
		pActivity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);
		SCREENWIDTH = mDisplayMetrics.widthPixels;
		SCREENHEIGHT = mDisplayMetrics.heightPixels;
	}
}
