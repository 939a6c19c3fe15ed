/*
 * Acts as both an AndEngine asset opener and a Yandex banner event listener, sharing one untyped
 * owner. The index picks which image open() returns, and owner is cast to whatever type that
 * branch needs. Of the ad callbacks, only onAdLoaded does any work. Every other ad event is
 * accepted and ignored.
 */
package com.privanex.stungun;

import android.view.View;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BannerAdHandler implements IInputStreamOpener, BannerAdEventListener {
	public final int index;
	final Object owner;

	public BannerAdHandler(Object owner, int index) {
		this.index = index;
		this.owner = owner;
	}
	
	@Override
	public void onAdClicked() {
		
	}
	
	@Override
    public void onLeftApplication() {
		
	}
	
	@Override
	public void onReturnedToApplication() {
		
	}
	
	@Override
	public void onImpression(ImpressionData impressionData) {
		
	}

	@Override
	public final InputStream open() throws IOException {
		// Index 0 casts owner to MainActivity, and every other index casts it to ReadyScene.
		// Pairing an owner with the wrong index throws ClassCastException when the texture loads.
		// ReadyScene passes index 2, so it reaches the default branch.
		switch (this.index) {
	        
	        default: {
		        ReadyScene readyScene = (ReadyScene)this.owner;
		        return readyScene.activity.getAssets().open("sg_7/button.png");
	        }

	        case 0: {
	        	MainActivity activity = (MainActivity)this.owner;
	        	return activity.getAssets().open("gfx/slide.png");
	        }
		}
	}

	/**
	 * This method always casts owner to MainActivity, so a handler built with a ReadyScene owner
	 * for texture loading must never be registered as a banner listener.
	 */
	@Override
	public void onAdLoaded() {
		
		// A banner that loads after the activity is destroyed is released here, not shown.
		if(((MainActivity)this.owner).isDestroyed() && ((MainActivity)this.owner).yandexBannerView != null) {
			((MainActivity)this.owner).yandexBannerView.destroy();
			return;
		}
		
		((MainActivity)this.owner).yandexBannerView.setVisibility(View.INVISIBLE);
		// The view is set INVISIBLE first. Only then do showBannerAd and refreshAdsForScene run,
		// in that order.
		MainActivity.showBannerAd(((MainActivity)this.owner));
		MainActivity.refreshAdsForScene(((MainActivity)this.owner));
		
	}


	@Override
	public void onAdFailedToLoad(AdRequestError adRequestError) {
		
	}
}
