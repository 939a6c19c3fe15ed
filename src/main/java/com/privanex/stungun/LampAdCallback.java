/*
 * Opens gfx/lamp.png as an AndEngine input stream. Its a() method picks between two paths: the
 * consent form path, or showing the lamp ad directly.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LampAdCallback implements IInputStreamOpener, i1.f_2 {
		final MainActivity activity;
		public LampAdCallback(final MainActivity ac) {
			this.activity = ac;
		}		
		@Override
		public InputStream open() throws IOException {
			return activity.getAssets().open("gfx/lamp.png");
		}
		@Override
		public void a() {
			// The form path needs d() to be true and b() to return exactly 2; there it prepares
			// the form and hands a LaunchCallback and a LogoCallback, both on the same activity,
			// to the a1.a_2 call chain.
			if (activity.consentInformation.d() && activity.consentInformation.b() == 2) {
		    	activity.prepareConsentForm();
				LaunchCallback launchCallback = new LaunchCallback(activity);
				LogoCallback logoCallback =	new LogoCallback(activity);
				a1.a_2.a(activity).c().b(launchCallback, logoCallback);
			} else {
				activity.showLampAd();
			}
		}
	}
