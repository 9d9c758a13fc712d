/*
 * One callback interface that hands a Bitmap to its implementer.
 */
package com.PrilaTra.grid.camera.photo.collage.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
	void onCompleted(Bitmap pBitmap);
}
