package com.rd.bowtie.alert;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.rd.bowtie.R;

public class AlertManager {

	/**
	 * Asks whether to exit. Sure finishes every activity kept by ExitApplication; cancel only
	 * closes the dialog.
	 */
	public static void showExitHit(Activity activity) {
		new AlertDialog.Builder(activity)
				.setMessage(R.string.exitChoose)
				.setPositiveButton(R.string.sure, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ExitApplication.getInstance().exit();
					}
				})
				.setNegativeButton(R.string.cancel, null)
				.show();
	}
}
