package libs.dialogmoreappoffline.cheerup;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

/**
 * Stand-in for the maker's cross-promotion dialog: it shows no apps, only offers to leave the app
 * or stay.
 */
public class DialogMoreAppViewPage extends AlertDialog {
	public DialogMoreAppViewPage(final Activity pActivity) {
		super(pActivity);
		setMessage("Leave the app?");
		setButton(BUTTON_POSITIVE, "Exit", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface pDialog, int pWhich) {
				pActivity.finish();
			}
		});
		setButton(BUTTON_NEGATIVE, "Stay", (DialogInterface.OnClickListener) null);
	}
}
