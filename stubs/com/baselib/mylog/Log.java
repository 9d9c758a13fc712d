package com.baselib.mylog;

/** Stand-in for the maker's library: its log hands on to Android's. */
public class Log {
	public static void e(String pTag, String pMessage) {
		android.util.Log.e(pTag, pMessage);
	}
}
