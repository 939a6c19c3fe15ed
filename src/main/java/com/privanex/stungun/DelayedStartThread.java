/*
 * Runs one of two delayed jobs on a background thread, chosen by mode. Mode 0 treats the target as
 * the main activity, waits until its resource and service flags are both set, then shows the start
 * scene and updates ad visibility. Any other mode treats the target as a consent sprite and posts
 * a ConsentDialogRunnable to its activity's UI thread.
 */
package com.privanex.stungun;

final class DelayedStartThread extends Thread {
		public final int mode;
		final Object target;
		public DelayedStartThread(final Object source, final int mode) {
			this.mode = mode;
			this.target = source;
		}
		
		@Override
		public void  run() {
			switch (mode) {
			case 0:
				try {
		        	Thread.sleep(10);
		        	// wait at most ten half-second steps for both flags
		        	for (int i = 0; i < 10; i++) {
		        		Thread.sleep(500);
		        		if ((((MainActivity) target).resourcesLoaded) && (((MainActivity) target).servicesReady)) break;
		        	}
					// This step runs even when the flags never both turned true, so after about 10
					// + 10 × 500 = 5010 ms the start scene is shown anyway.
					if (((MainActivity) target).mEngine != null) {
						((MainActivity) target).mEngine.setScene(((MainActivity) target).startScene);
						((MainActivity) target).currentSceneName = "startScene";
						((MainActivity) target).updateAdVisibility();
					}
		        } catch (InterruptedException e) {
		         e.printStackTrace();
		        }
				return;
			default:
				// The target must be a ConsentSprite for any nonzero mode, or the cast throws
				// ClassCastException.
				try {
			        ((ConsentSprite) target).owner.activity.runOnUiThread(
			        		new ConsentDialogRunnable(this));
		        	Thread.sleep(10);
		        } catch (InterruptedException e) {
		         e.printStackTrace();
		        }
				return;
			}
		}
	}
