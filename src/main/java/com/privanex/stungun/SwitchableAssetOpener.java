/*
 * Opens one of two asset images depending on kind. Kind 0 reads gfx/background.png through a
 * MainActivity source, and any other kind reads sg_5/electric.png through a StunGunScene2's
 * activity.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SwitchableAssetOpener implements IInputStreamOpener {
		final public int kind;
		final Object source;
		public SwitchableAssetOpener(final Object source, final int kind) {
			this.kind = kind;
			this.source = source;
		}
		
		@Override
		public InputStream open() throws IOException {
			// The source type must match the kind, or the cast throws ClassCastException when open
			// runs.
			switch (kind) {
			case 0: return ((MainActivity) source).getAssets().open("gfx/background.png");
			default: return ((StunGunScene2) source)
					.activity.getAssets().open("sg_5/electric.png");
			}
		}
	}
