/*
 * Opens one of two menu images, chosen by index, and implements h0.r through a(int). For results 0
 * and 1, a() marks feedback as shown and saves preferences. For result 2 it only saves, and it
 * ignores any other value. In every case it then refreshes ad visibility and sets the scene name
 * to "optionsScene".
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class MenuCallbacks implements IInputStreamOpener, h0.r {
	public final int index;
	final MainActivity activity;

	public MenuCallbacks(MainActivity activity, int index) {
		this.index = index;
		this.activity = activity;
	}

	@Override
	public final void a(int pIndex) {
		switch (pIndex) {
			case 0:
				(this.activity).feedbackShown = true;
				(this.activity).savePreferences();
			break;
		        
			case 1:
				(this.activity).feedbackShown = true;
				(this.activity).savePreferences();
			break;
			
			case 2:
				(this.activity).savePreferences();
			break;
			
		}

		(this.activity).updateAdVisibility();
		(this.activity).currentSceneName = "optionsScene";
	}

	@Override
	public final InputStream open() throws IOException {
		switch (this.index) {
	        
			default:
				// Any index other than 0, negative ones included, opens the rate image.
				return this.activity.getAssets().open("gfx/rate.png");
	        case 0:
	        	return this.activity.getAssets().open("gfx/key.png");
		}
	}
}
