/*
 * Full-screen-width preview of one saved image with no title bar; a tap on the image closes it.
 */
package com.PrilaTra.grid.camera.photo.collage.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.PrilaTra.grid.camera.photo.collage.MyPhoto;
import com.PrilaTra.grid.camera.photo.collage.adapter.AdapterMyPhoto;

public class DialogShowImage extends Dialog {

	public DialogShowImage(MyPhoto pMyPhoto, int pPosition, String pPath) {
		super(pMyPhoto);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		ImageView mImageView = new ImageView(pMyPhoto);
		// Decoded at the screen width, so a large image is read at a power-of-two fraction near
		// that size.
		mImageView.setImageBitmap(AdapterMyPhoto.decodeFile(pPath, pMyPhoto.getResources().getDisplayMetrics().widthPixels));
		mImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setContentView(mImageView);
	}
}
