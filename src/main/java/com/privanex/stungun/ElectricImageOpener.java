package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Serves two roles by casting source: as a completion callback it bumps and saves the unlock count;
 * as an opener it reads the scene image.
 */
final class ElectricImageOpener implements m0.n_2, IInputStreamOpener {
    final Object source;

    public ElectricImageOpener(final Object source) {
        this.source = source;
    }

    /**
     * Requires source to be a DelayedTaskRunnable whose arg is an ActivityPoster targeting
     * MainActivity.
     */
    @Override
    public final void c() {
        Thread downloadThread = ((DelayedTaskRunnable) this.source).arg;
        ((MainActivity) ((ActivityPoster) downloadThread).target).activePanelIndex++;
        ((MainActivity) ((ActivityPoster) downloadThread).target).savePreferences();
    }

    @Override
    public final InputStream open() throws IOException {
        return ((StunGunScene) this.source).activity.getAssets().open("sg_2/electric.png");
    }
}
