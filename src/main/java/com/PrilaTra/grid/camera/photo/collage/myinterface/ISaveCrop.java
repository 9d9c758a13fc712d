/*
 * One callback, onSave, that receives a Bitmap together with a file name String.
 */
package com.PrilaTra.grid.camera.photo.collage.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {

	void onSave(Bitmap pBitmap, String fileName);
}
