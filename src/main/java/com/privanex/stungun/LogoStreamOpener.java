/*
 * Gives the engine a new stream over the logo PNG in the app's assets on each open(); a missing
 * asset surfaces as an IOException from open().
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoStreamOpener implements IInputStreamOpener {
    final MainActivity activity;

    LogoStreamOpener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/fblogo.png");
    }
}
