/*
 * Dialog click handler chosen by caseId; only case 0 acts, treating the target as MainActivity,
 * marking feedback as shown, saving preferences and opening the app's own package by name. Other
 * ids do nothing, and the pressed button is ignored.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class PackageDialogClickListener implements DialogInterface.OnClickListener  {

	public final int caseId;
	final Object target;
	public PackageDialogClickListener(Object target, int caseId) {
		this.caseId = caseId;
		this.target = target;
	}
	
	public void onClick(DialogInterface dialog, int which) {
				
		switch (caseId) {
		case 0: {
			MainActivity activity = (MainActivity) target;
			// The flag is set before savePreferences so the save can include it.
			activity.feedbackShown = true;
			activity.savePreferences();
			activity.gotoPackage(activity.getApplicationContext().getPackageName());
			} break;
		}
		
	}
	
}
