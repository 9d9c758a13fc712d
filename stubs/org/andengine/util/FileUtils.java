package org.andengine.util;

import android.content.Context;

/** AndEngine stand-in (not the engine itself): the app's folder on external storage. */
public class FileUtils {
	public static String getAbsolutePathOnExternalStorage(Context pContext, String pFilePath) {
		return pContext.getExternalFilesDir(null).getAbsolutePath() + "/" + pFilePath;
	}
}
