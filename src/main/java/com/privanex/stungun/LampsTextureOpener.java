/*
 * Opens the sg_7/lamps.png asset through the owning ready scene's activity, so a texture can read
 * it; each call opens a fresh stream.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class LampsTextureOpener implements IInputStreamOpener {
    final ReadyScene owner;

    LampsTextureOpener(ReadyScene readyScene) {
        this.owner = readyScene;
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        return this.owner.activity.getAssets().open("sg_7/lamps.png");
    }
}
