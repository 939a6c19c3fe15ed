/*
 * Dialog button handler that sets the activity's consent mode to 2, saves preferences, and then
 * stores the restricted consent result string from resources.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class ResetClickListener implements DialogInterface.OnClickListener
{
	final MainActivity activity;

	ResetClickListener(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i)
	{
		MainActivity activity = this.activity;
		// Mode 2 falls in the 1 to 2 range for which AnalyticsStartRunnable creates the analytics
		// instance.
		activity.consentMode = 2;
		activity.savePreferences();
		activity.saveConsentResult(activity.getResources().getString(R.string.consent_result_restricted));
	}
}
