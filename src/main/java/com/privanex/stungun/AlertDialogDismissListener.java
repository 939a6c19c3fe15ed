/*
 * Dialog dismiss callback that asks the activity to refresh ad visibility and then records
 * startScene as the current scene name.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class AlertDialogDismissListener implements DialogInterface.OnDismissListener
{
	final MainActivity activity;

	AlertDialogDismissListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onDismiss(DialogInterface dialog)
	{
		MainActivity activity = this.activity;
		activity.updateAdVisibility();
		activity.currentSceneName = "startScene";
	}
}
