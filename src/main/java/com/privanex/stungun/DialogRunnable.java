/*
 * UI-thread step posted by DelayedRunnerThread. Kind 0 finishes the activity behind the thread's
 * PromoScene; other kinds build and show a scrollable alert dialog for the activity behind the
 * thread's WithdrawConsentClickListener.
 */
package com.privanex.stungun;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class DialogRunnable implements Runnable {
    public final int kind;
    /**
     * thread must be a DelayedRunnerThread, and its arg is cast by kind in the same way as there.
     */
    final Thread thread;

    public DialogRunnable(Thread thread, int i) {
        this.kind = i;
        this.thread = thread;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Thread thread = this.thread;
        switch (i) {
            case 0:
                ((PromoScene) ((DelayedRunnerThread) thread).arg).activity.finish();
                return;
            default:
                WithdrawConsentClickListener dismissClickListener = (WithdrawConsentClickListener) ((DelayedRunnerThread) thread).arg;
                MainActivity activity = dismissClickListener.owner.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(R.string.alert_dialog_Title);
                // The message is wrapped in a ScrollView so a long text can scroll inside the
                // dialog.
                ScrollView scrollView = new ScrollView(activity.getApplicationContext());
                TextView message = new TextView(activity);
                message.setText(R.string.alert_dialog_Message);
                scrollView.addView(message);
                builder.setView(scrollView);
                builder.setPositiveButton(R.string.alert_dialog_PositiveButton, new ResetClickListener(activity));
                builder.setNegativeButton(R.string.alert_dialog_NegativeButton, new NoOpDialogClickListener());
                // However the dialog is dismissed, ShowStartSceneListener runs afterwards.
                builder.setOnDismissListener(new ShowStartSceneListener(activity));
                // The loading dialog is hidden and the scene name is set before show, so
                // currentSceneName reads "alertDialogScene" while the dialog is up.
                activity.hideLoadingDialog();
                activity.currentSceneName = "alertDialogScene";
                builder.show();
                return;
        }
    }
}
