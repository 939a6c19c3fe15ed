/*
 * Runs on the UI thread after UiPollThread posts it, and shows an alert built from string
 * resources with a contact button, a cancel button and a dismiss listener.
 */
package com.privanex.stungun;

import android.app.AlertDialog;
import android.widget.TextView;

final class ErrorDialogTask implements Runnable {
    final UiPollThread owner;

    ErrorDialogTask(UiPollThread uiPollThread) {
        this.owner = uiPollThread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MainActivity mainActivity = this.owner.activityHolder.activity;
        // alertShownCount is set before the dialog is built, so it holds even if building or
        // showing fails.
        mainActivity.alertShownCount = 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle(R.string.alerttitle);
        builder.setIcon(R.drawable.ic_launcher);
        TextView textView = new TextView(mainActivity);
        textView.setText(R.string.alerttext);
        builder.setView(textView);
        builder.setPositiveButton(R.string.alertcontact, new PackageDialogClickListener(mainActivity, 0));
        builder.setNegativeButton(R.string.alertcancel, new DialogDismissClickListener(mainActivity));
        builder.setOnDismissListener(new StartSceneDismissListener(mainActivity));
        // As PrivacyDialog does, this hides the loading dialog and sets currentSceneName to
        // alertDialogScene before show().
        mainActivity.hideLoadingDialog();
        mainActivity.currentSceneName = "alertDialogScene";
        builder.show();
    }
}
