/*
 * Opens the address in the store_url string resource in whatever app handles a VIEW intent, from
 * the privacy dialog.
 */
package com.privanex.stungun;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class StoreLinkClickListener implements View.OnClickListener {
    final PrivacyDialog dialog;

    StoreLinkClickListener(PrivacyDialog privacyDialog) {
        this.dialog = privacyDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        PrivacyDialog dialog = this.dialog;
        // Exceptions, including no app being able to open the link, are dropped, so the click does
        // nothing.
        try {
            String address = dialog.activity.getResources().getString(R.string.store_url);
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(address));
            dialog.activity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
