/*
 * A background thread that sleeps 1 ms, then posts an AnalyticsStartRunnable built with this
 * thread to the activity's UI thread; an interrupt during the sleep skips the post.
 */
package com.privanex.stungun;

final class UiPostThread extends Thread {
	final MainActivity activity;
	UiPostThread(final MainActivity ac) {
		this.activity = ac;
	}
		@Override
		public void run() {
			try {
				Thread.sleep(1);
				activity.runOnUiThread(new AnalyticsStartRunnable(this));
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
