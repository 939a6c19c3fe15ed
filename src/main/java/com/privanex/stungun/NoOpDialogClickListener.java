/*
 * Dialog click listener with an empty body, so a click triggers no extra action.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class NoOpDialogClickListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
	}
}
