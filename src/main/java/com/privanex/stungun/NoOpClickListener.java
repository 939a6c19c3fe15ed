/*
 * Dialog button listener with an empty body, so a click triggers nothing from here.
 */
package com.privanex.stungun;

import android.content.DialogInterface;

final class NoOpClickListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
    }
}
