/*
 * Handles the OK button of the privacy dialog: it sets consent mode 2, saves preferences, stores
 * the enabled result string and closes the dialog.
 */
package com.privanex.stungun;

import android.view.View;

final class DialogOkClickListener implements View.OnClickListener
{
	final PrivacyDialog holder;
	
	DialogOkClickListener(final PrivacyDialog obj)
	{
		this.holder = obj;
	}
	
	@Override
	public final void onClick(final View view)
	{	
	     // onGameFinished is also called, but only when the mode was still 0; any other earlier
	     // mode is simply overwritten with 2.
	     if (holder.activity.consentMode == 0)		
	     {
	         holder.activity.consentMode = 2;
	         holder.activity.onGameFinished();
	     }
	     else holder.activity.consentMode = 2;
	     
	     holder.activity.savePreferences();
	     holder.activity.saveConsentResult(holder.activity.getResources().getString(R.string.app_enabled));
	     holder.dialog.dismiss();
	}
}
