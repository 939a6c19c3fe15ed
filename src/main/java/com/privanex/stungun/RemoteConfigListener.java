/*
 * Copies fetched remote values into the main activity, but only when m() on the completed task
 * returns true. Each key overwrites one activity setting, some only when the value is within a
 * range or is a known value. Settings the promo scene or home banner use are also passed on to
 * them when they exist. Most reads have their own try, but an exception from any unguarded read
 * reaches the outer catch and skips every key after it.
 */
package com.privanex.stungun;

import h1.Task;

final class RemoteConfigListener implements h1.d_2 {
		final RemoteConfigLoader loader;
		RemoteConfigListener(final RemoteConfigLoader loader) {
			this.loader = loader;
		}
		@Override
		public void onComplete(Task task) {
			if (task.m()) {
				try {
					String adRating = this.loader.activity.remoteConfig
							.h("max_ad_content_rating");
					// The rating applies only while consentMode is below 3, and only the four
					// listed values are accepted; "X" leaves the rating unchanged, while null
					// throws in the switch and ends all processing.
					if (this.loader.activity.consentMode < 3) {
						// only the known ratings are taken over
						switch (adRating) {
						case "G": this.loader.activity.maxAdContentRating = "G";
							break;
						case "PG": this.loader.activity.maxAdContentRating = "PG";
							break;
						case "T": this.loader.activity.maxAdContentRating = "T";
							break;
						case "MA": this.loader.activity.maxAdContentRating = "MA";
							break;
						}
					}
					try {
						// The key includes the current interval, so with 60000 the lookup is
						// interstitial_period_60000.
						final long period = 
								this.loader.activity.remoteConfig.g("interstitial_period_" + Long.toString(this.loader.activity.interstitialIntervalMs));
						// Values outside 1 to 300000, such as 0 or 400000, keep the existing
						// interval.
						if (period > 0 && period <= 300000) {
							this.loader.activity.interstitialIntervalMs = period;
						} 
					} catch (Exception e) {
					}
					if (this.loader.activity.remoteConfig
							.e("show_ad_on_exit")) {
						this.loader.activity.enableAdOnExit();
						// When exit ads are enabled, the promo sprite is loaded early, but only if
						// the promo scene exists, is not ready and its sprite is not loaded yet.
						if (this.loader.activity.promoScene != null) {
							if (!this.loader.activity.promoScene.isPromoReady()) {
								if (!this.loader.activity.promoScene.promoSprite.isLoaded()) {
									this.loader.activity.promoScene.promoSprite.load();
								}
							}
						}
					}
					if (!this.loader.activity.remoteConfig
							.e("show_banner_for_children")) {
						this.loader.activity.hideAdStop();
						// hideAdStop runs whenever the flag is false, but the banner is hidden
						// only when consentMode is exactly 3.
						if (this.loader.activity.consentMode == 3) {
							this.loader.activity.hideBanner();
						}
					}
					try {
						// The long is cast to int, which keeps only its low 32 bits.
						this.loader.activity.moreButtonMode = (int) this.loader.activity.remoteConfig
								.g("more_button_mode");
					} catch (Exception e) {
					}
					try {
						this.loader.activity.homeInterstitialButtonMode = (int) this.loader.activity.remoteConfig
								.g("home_interstitial_button_mode");
						// The value is stored either way, but it reaches the promo sprite only if
						// the promo scene already exists.
						if (this.loader.activity.promoScene != null) {
							this.loader.activity.promoScene.promoSprite
							.setButtonMode(this.loader.activity.homeInterstitialButtonMode);
						}
					} catch (Exception e) {
					}
					try {
						this.loader.activity.homeInterstitialOfflineMode = (int) this.loader.activity.remoteConfig
								.g("home_interstitial_offline_mode");
						if (this.loader.activity.promoScene != null) {
						this.loader.activity
						.promoScene.promoSprite
						.setOfflineMode(this.loader.activity.homeInterstitialOfflineMode);
						}
					} catch (Exception e) {
					}
					try {
						this.loader.activity.homeBannerOfflineMode = (int) this.loader.activity.remoteConfig
								.g("home_banner_offline_mode");
						if (this.loader.activity.homeBanner != null) {
							this.loader.activity.homeBanner.
							setOfflineMode(this.loader.activity.homeBannerOfflineMode);
						}
					} catch (Exception e) {
					}
					try {
						this.loader.activity.directButtonMode = (int) this.loader.activity.remoteConfig
								.g("direct_button_mode");
					} catch (Exception e) {
					}
					try {
						this.loader.activity.moreButtonOtherValue = this.loader.activity.remoteConfig
								.h("more_button_other_value");
					} catch (Exception e) {
					}
					// These two boolean reads have no try of their own, so a failure in the first
					// skips the second.
					this.loader.activity.showMyReviewWindow = this.loader.activity.remoteConfig
							.e("show_my_review_window");
					try {
						this.loader.activity.minimumRatingForReview = (int) this.loader.activity.remoteConfig
								.g("minimum_rating_for_review");
					} catch (Exception e) {
					}
					this.loader.activity.askForReviewDuringTheGame = this.loader.activity.remoteConfig
							.e("ask_for_review_during_the_game");
				} catch (Exception e) {
				}
			}
		}
	}
