/*
 * On click, opens the address in the torchRules2Text string resource with an ACTION_VIEW intent.
 * Any exception, such as no app being able to handle the intent, is caught and ignored, so the
 * click then does nothing.
 */
package com.privanex.stungun;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaClickListener implements View.OnClickListener {

    final DialogHolder owner;

    EulaClickListener(DialogHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        try {
            String url = owner.activity.getResources().getString(R.string.torchRules2Text);
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            owner.activity.startActivity(i);
        } catch (Exception e) {
        }
    }
}
