/*
 * Holds one AlertDialog for a MainActivity plus a shown flag, both starting empty.
 */
package com.privanex.stungun;

import android.app.AlertDialog;

public final class DialogHolder {
	final MainActivity activity;
	public DialogHolder(final MainActivity activity) {
		this.activity = activity;
		this.dialog = null;
		this.shown = false;
	}
	AlertDialog dialog;
	boolean shown;
}
