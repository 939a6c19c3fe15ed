/*
 * On click, opens the address in the privacy_link_url string resource in whatever app handles
 * ACTION_VIEW. Any exception, for example a missing resource or no matching app, is swallowed, so
 * nothing visible happens when it fails.
 */
package com.privanex.stungun;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class PrivacyPolicyClickListener implements View.OnClickListener {

    final DialogHolder owner;

    PrivacyPolicyClickListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        try {
            String url = owner.activity.getResources().getString(R.string.privacy_link_url);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            owner.activity.startActivity(i);
        } catch (Exception e) {
        }
    }
}
