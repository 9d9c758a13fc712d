/*
 * Yes/No confirmation that hands each button press to pIDialogDelete; the caller sets title and
 * message through setTitleAndMessage.
 */
package com.PrilaTra.grid.camera.photo.collage.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.PrilaTra.grid.camera.photo.collage.myinterface.IDialogDelete;

public class DialogConfirmDelete extends AlertDialog {

	public DialogConfirmDelete(Context pContext, final IDialogDelete pIDialogDelete) {
		super(pContext);
		setButton(BUTTON_POSITIVE, "Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface pDialog, int pWhich) {
				// The dialog closes on the button press as well, so the callback needs no dismiss.
				pIDialogDelete.OnYesClick();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface pDialog, int pWhich) {
				pIDialogDelete.OnNoClick();
			}
		});
	}

	/**
	 * Both are set together, so the same dialog can be reused for each request.
	 */
	public void setTitleAndMessage(String pTitle, String pMessage) {
		setTitle(pTitle);
		setMessage(pMessage);
	}
}
