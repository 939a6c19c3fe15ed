/*
 * When the dialog is dismissed, refreshes ad visibility and then records "startScene" as the
 * activity's current scene name.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class StartSceneDismissListener implements DialogInterface.OnDismissListener {
	
	final MainActivity activity;
	StartSceneDismissListener(MainActivity activity) { this.activity = activity; }
        
    public void onDismiss (DialogInterface dialog)
	{
    	activity.updateAdVisibility();
    	activity.currentSceneName = "startScene";
	}

}
