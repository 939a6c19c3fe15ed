/*
 * Dialog button handler that saves the activity's preferences on any button press, ignoring which
 * button was chosen.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class DialogDismissClickListener implements DialogInterface.OnClickListener {
	
	final MainActivity activity;
	DialogDismissClickListener(MainActivity activity) { this.activity = activity; }
	
	public void onClick(DialogInterface dialog, int which) {

		activity.savePreferences();
		
	}
	
}
