/*
 * The owner decides this object's role. onSelected treats the owner as a LaunchCallback and
 * records a feedback menu choice. open treats it as a ReadyScene and opens the sg_7/body.png
 * asset. An instance built with one kind of owner throws ClassCastException if used in the other
 * role.
 */
package com.privanex.stungun;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

import feedback.MenuSelectionListener;

final class TextureLoaderB implements MenuSelectionListener, IInputStreamOpener {
    final Object owner;

    public TextureLoaderB(Object obj) {
        this.owner = obj;
    }

    @Override // feedback.MenuSelectionListener
    public final void onSelected(int action) {
        Object obj = this.owner;
        // Choices 0 and 1 mark feedback as shown before saving, 2 only saves, and any other value
        // saves nothing. Every choice then refreshes ads and returns to "startScene".
        if (action == 0) {
            ((LaunchCallback) obj).activity.feedbackShown = true;
            ((LaunchCallback) obj).activity.savePreferences();
        } else if (action == 1) {
            ((LaunchCallback) obj).activity.feedbackShown = true;
            ((LaunchCallback) obj).activity.savePreferences();
        } else if (action == 2) {
            ((LaunchCallback) obj).activity.savePreferences();
        }
        ((LaunchCallback) obj).activity.updateAdVisibility();
        ((LaunchCallback) obj).activity.currentSceneName = "startScene";
    }

    @Override // org.andengine.util.adt.io.in.IInputStreamOpener
    public final InputStream open() throws IOException {
        return ((ReadyScene) this.owner).activity.getAssets().open("sg_7/body.png");
    }
}
