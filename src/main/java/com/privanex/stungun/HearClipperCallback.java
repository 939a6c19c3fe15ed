/*
 * Opens gfx/hearclipper.png as an AndEngine input stream, and implements a() by calling
 * showHearClipper on the activity.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HearClipperCallback implements IInputStreamOpener, i1.e_2 {
		final MainActivity activity;
		public HearClipperCallback(final MainActivity ac) {
			this.activity = ac;
		}
		@Override
		public InputStream open() throws IOException {
			return activity.getAssets().open("gfx/hearclipper.png");
		}
		@Override
		public void a() {
			activity.showHearClipper();
		}	
}
