package com.PrilaTra.grid.camera.photo.collage;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {

	
	/***************************** file folder *****************************************/
	
	public static void ini(Activity mActivity){
					
					//create folder in sdcard
				    File mFile = new File(Config.PATH_FILE_ROOT);
					// The mkdirs result is not checked. The exists test below decides whether the
					// fallback folder is used.
					if (!mFile.isDirectory()) {
				        mFile.mkdirs();
				    }
					
					File mFile1 = new File(Config.PATH_FILE_ROOT);
					if (mFile1.exists()) {
					    File mFile2 = new File(Config.PATH_FILE_TMP);
						if (!mFile2.isDirectory()) {
					        mFile2.mkdirs();
					    }
					}else{
						//fall back to the app folder on external storage
						String path = FileUtils.getAbsolutePathOnExternalStorage(mActivity, "");
						Config.PATH_FILE_ROOT = path;
						Config.PATH_FILE_TMP = path;
						File fp = new File(path);
						if (!fp.isDirectory()) {
					        fp.mkdirs();
					    }
					}//create folder success
					
					//		create file 
							//create share file if not exist
							String pathNewFile = Config.PATH_FILE_TMP+Config.NAME_FILE_SHARE;
							File f = new File(pathNewFile); // file path to save
							// Only an empty placeholder is created. An existing file is left as it
							// is.
							if(!f.exists()){
								try {
									f.createNewFile();//create file temp
								} catch (IOException e) {
									e.printStackTrace();
								}
							}
						
				}//end create file
	
	
		/***************************** file image *****************************************/
		public static void saveFile(Bitmap mBitmap, String path) {
			FileOutputStream outStream = null;
			try{
				//save Bitmap to path as png
				outStream = new FileOutputStream(path);
				// PNG is lossless, so the quality value 100 has no effect.
				mBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
				StreamUtils.flushCloseStream(outStream);
				Log.e("" , "saveFile = " + path);
			} catch (FileNotFoundException e) {
				StreamUtils.flushCloseStream(outStream);
				Log.e("" , "Error saving file to: " + path);
			}
		}
	
	
}
