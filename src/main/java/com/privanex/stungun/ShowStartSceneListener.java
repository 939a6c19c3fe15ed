/*
 * Dismiss callback that refreshes ad visibility on the activity and marks startScene as current.
 * Its body is the same as AlertDialogDismissListener's.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class ShowStartSceneListener implements DialogInterface.OnDismissListener
{
	final MainActivity activity;

	ShowStartSceneListener(MainActivity activity)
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
