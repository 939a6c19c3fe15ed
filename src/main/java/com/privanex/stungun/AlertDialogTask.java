/*
 * Runnable that DelayedDialogThread posts to the UI thread. It builds an alert with a scrollable
 * touch message and an Ok button that does nothing, then shows it.
 */
package com.privanex.stungun;

import android.app.AlertDialog;
import android.widget.ScrollView;
import android.widget.TextView;

final class AlertDialogTask implements Runnable
{
	final DelayedDialogThread thread;

	AlertDialogTask(DelayedDialogThread thread)
	{
		this.thread = thread;
	}

	@Override
	public final void run()
	{
		final MainActivity activity = thread.sprite.scene.activity;
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.dialog_title_touch_allowed);

		ScrollView scrollView = new ScrollView(activity.getApplicationContext());
		TextView textView = new TextView(activity);
		textView.setText(R.string.general_message_touch);

		scrollView.addView(textView);
		builder.setView(scrollView);

		builder.setPositiveButton("Ok", new NoOpOkClickListener());
		builder.setOnDismissListener(new AlertDialogDismissListener(activity));

		// The loading dialog is hidden and the scene name is set to alertDialogScene before the
		// alert shows. The attached dismiss listener later sets the name back to startScene.
		activity.hideLoadingDialog();
		activity.currentSceneName = "alertDialogScene";
		builder.show();
	}
}
