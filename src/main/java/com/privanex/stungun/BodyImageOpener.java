/*
 * Gives StunGunScene's chanTexture a new stream on the asset sg_2/body.png on each open() call; a
 * missing asset surfaces as the IOException from AssetManager.open.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyImageOpener implements IInputStreamOpener {
    final StunGunScene scene;

    BodyImageOpener(StunGunScene stunGunScene) {
        this.scene = stunGunScene;
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        return this.scene.activity.getAssets().open("sg_2/body.png");
    }
}
