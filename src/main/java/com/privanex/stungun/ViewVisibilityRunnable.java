/*
 * Runnable whose action id picks one of two jobs on a target passed as Object. Id 0 hides each ad
 * banner view that exists and asks the ad container to lay out again. Any other id treats the
 * target as a DelayedUiThread and sets one page panel's state from ad readiness and the time since
 * the last ad.
 */
package com.privanex.stungun;

import android.view.View;

final class ViewVisibilityRunnable implements Runnable {

	public final int actionId;
	final Object target;
	public ViewVisibilityRunnable(Object target, int caseId) {
		this.actionId = caseId;
		this.target = target;
	}
	
	public void run() {
				
		switch (actionId) {
		// The target's type must match the id: here it must be a MainActivity, and in the default
		// case a DelayedUiThread, or the cast throws ClassCastException.
		case 0: {
			MainActivity activity = (MainActivity) target;
			if (activity.admobBannerView != null)
				activity.admobBannerView.setVisibility(View.INVISIBLE);
			if (activity.unityBannerView != null)
				activity.unityBannerView.setVisibility(View.INVISIBLE);
			if (activity.yandexBannerView != null)
				activity.yandexBannerView.setVisibility(View.INVISIBLE);
			if (activity.adContainer != null)
				activity.adContainer.requestLayout();
			} break;
		// k.value indexes pageSprites and k.scene supplies the controller whose panel is changed.
		default: {
			DelayedUiThread k = (DelayedUiThread) target;
			int index = k.value;
			PageSelectScene controller = k.scene;
			  	boolean isAdReady = controller.activity.isAdReady();
				long elapsedTime = 0; 
				// Example: with adInterval 30000 and lastAdTime 40000 ms ago, elapsed 40000 ≥
				// 30000, so the panel goes to state 0; if no ad is ready or less time has passed,
				// it goes to its resultState.
				if (isAdReady) {
					long currentTime = System.currentTimeMillis();
					 elapsedTime = currentTime - controller.activity.lastAdTime;
					 if (elapsedTime >= controller.activity.adInterval)
						controller.pageSprites[index].setState(0);
					  else
						controller.pageSprites[index].setState(controller.pageSprites[index].resultState);
				} else controller.pageSprites[index].setState(controller.pageSprites[index].resultState);
			} break;
		}
		
	}
	
}
