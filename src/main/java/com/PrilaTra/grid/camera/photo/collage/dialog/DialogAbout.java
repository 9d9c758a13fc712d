/*
 * Shows an About alert with the app name and the feedback address from Constant; OK has no
 * listener, so it only closes the dialog.
 */
package com.PrilaTra.grid.camera.photo.collage.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.PrilaTra.grid.camera.photo.collage.Constant;
import com.PrilaTra.grid.camera.photo.collage.R;

public class DialogAbout extends AlertDialog {
	public DialogAbout(Context mContext) {
		super(mContext);
		setTitle("About");
		setMessage(mContext.getString(R.string.app_name) + "\nFeedback: " + Constant.EMAIL_FEEDBACK);
		setButton(BUTTON_POSITIVE, "OK", (OnClickListener) null);
	}
}
