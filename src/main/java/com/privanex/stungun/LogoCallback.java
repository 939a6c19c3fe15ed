/*
 * Opens the gfx/logo.png asset for texture loading and, when the i1 result callback arrives,
 * continues startup through MainActivity.startAfterLogo without reading the result.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LogoCallback implements IInputStreamOpener, i1.j_2 {
    final MainActivity activity;

    public LogoCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/logo.png");
    }

    @Override // i1.j_2
    public final void a(i1.i result) {
        MainActivity.startAfterLogo(this.activity);
    }
}
