/*
 * Empty click listener used for the Ok button in AlertDialogTask's alert. A click adds nothing
 * beyond the dialog's default handling.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class NoOpOkClickListener implements DialogInterface.OnClickListener
{
	NoOpOkClickListener()
	{
	}

	@Override
	public final void onClick(DialogInterface dialog, int which)
	{
	}
}
