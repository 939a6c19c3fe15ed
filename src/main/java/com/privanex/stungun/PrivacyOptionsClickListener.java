/*
 * On click, starts an ActivityPoster thread, given this listener and the value 1, and leaves all
 * further work to that thread.
 */
package com.privanex.stungun;

import android.view.View;

final class PrivacyOptionsClickListener implements View.OnClickListener {

    final DialogHolder owner;

    PrivacyOptionsClickListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        ActivityPoster t = new ActivityPoster(this, 1);
        t.start();
    }
}
