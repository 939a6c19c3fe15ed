/*
 * Handles Unity Ads show callbacks for the activity it holds, and also opens the asset
 * gfx/pistol.png as an AndEngine input stream. When an ad finishes, it may resume the in-game
 * loading scene, then hides the loading dialog and asks for the next interstitial. The click,
 * start and failure callbacks are left empty.
 */
package com.privanex.stungun;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds.UnityAdsShowCompletionState;
import com.unity3d.ads.UnityAds.UnityAdsShowError;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdShowListener implements IInputStreamOpener,
	IUnityAdsShowListener {
		final MainActivity activity;
		public AdShowListener(final MainActivity ac) {
			this.activity = ac;
		}

		@Override
		public void onUnityAdsShowClick(String placementId) {
		}

		@Override
		public void onUnityAdsShowComplete(String placementId, UnityAdsShowCompletionState state) {
			// The scene is resumed only when the ad covered the loading scene and the engine
			// exists; in any other scene nothing is resumed.
			if (activity.currentSceneName.equals("loadingInGameScene")) {
				if (activity.mEngine != null) {
					activity.resumeScene();
				}
			}
			activity.hideLoadingDialog();
			// The completion state is ignored, so a skipped ad also zeroes sceneChangeCount and
			// starts loadUnityInterstitial.
			activity.sceneChangeCount = 0;
			activity.loadUnityInterstitial();
		}

		@Override
		public void onUnityAdsShowFailure(String placementId, UnityAdsShowError error, String message) {
		}

		@Override
		public void onUnityAdsShowStart(String placementId) {
		}

		@Override
		public InputStream open() throws IOException {
			return activity.getAssets().open("gfx/pistol.png");
		}
	}
