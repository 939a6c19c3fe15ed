/*
 * A background thread that stores the object returned by a_2.f() in the activity and registers a
 * map of default values, mostly taken from the activity's current settings. It then attaches a
 * RemoteConfigListener to the result of d(), and that listener writes the fetched values back. Any
 * exception is only printed, and the settings stay as they were.
 */
package com.privanex.stungun;

import java.util.HashMap;

final class RemoteConfigLoader extends Thread {
final MainActivity activity;
		RemoteConfigLoader(final MainActivity activity) {
			this.activity = activity;
		}
		@Override
		public void run() {
			try {
				activity.remoteConfig = com.google.firebase.remoteconfig.a_2
						.f();
				final HashMap<String, Object> defaults = new HashMap<>();
				defaults.put("max_ad_content_rating",
						"T");
				// This default uses the plain key interstitial_period, while the listener reads a
				// key with the current interval added to the end.
				defaults.put("interstitial_period",
						Long.valueOf(activity.interstitialIntervalMs));
				// These two flags default to the strings "false" and "true", while the review
				// flags use Boolean values.
				defaults.put("show_ad_on_exit", "false");
				defaults.put("show_banner_for_children",
						"true");
				defaults.put("more_button_mode",
						Integer.valueOf(activity.moreButtonMode));
				defaults.put(
						"home_interstitial_button_mode",
						Integer.valueOf(activity.homeInterstitialButtonMode));
				defaults.put(
						"home_interstitial_offline_mode",
						Integer.valueOf(activity.homeInterstitialOfflineMode));
				defaults.put("home_banner_offline_mode",
						Integer.valueOf(activity.homeBannerOfflineMode));
				defaults.put("direct_button_mode",
						Integer.valueOf(activity.directButtonMode));
				defaults.put("more_button_other_value",
						activity.moreButtonOtherValue);
				defaults.put("show_my_review_window",
						Boolean.valueOf(activity.showMyReviewWindow));
				defaults.put(
						"minimum_rating_for_review",
						Integer.valueOf(activity.minimumRatingForReview));
				defaults.put(
						"ask_for_review_during_the_game",
						Boolean.valueOf(activity.askForReviewDuringTheGame));
				// Defaults are registered before d() is called, so fetched values are applied on
				// top of a complete default map.
				activity.remoteConfig.j(defaults);
				activity.remoteConfig.d().b(new RemoteConfigListener(this));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
