/*
 * Serves two roles that each depend on what host is. As a banner ad listener it expects a
 * MainActivity. As an input stream opener it expects a LightningScene, whose activity supplies
 * sg_4/body.png.
 */
package com.privanex.stungun;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BannerListener implements BannerView.IListener, IInputStreamOpener
{

	final Object host;

	public BannerListener(Object host)
	{
		this.host = host;
	}

	@Override
	public void onBannerLoaded(BannerView bannerView)
	{
		MainActivity activity = (MainActivity) host;
		// A loaded banner hides the placeholder first and then refreshes banner visibility through
		// the activity's static helper.
		activity.setPlaceholderVisibility(false);
		MainActivity.refreshBannerVisibility(activity);
	}

	@Override
	public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo)
	{
		MainActivity activity = (MainActivity) host;
		// When the banner fails to load, the activity falls back to loadYandexBanner.
		activity.loadYandexBanner();
	}

	@Override
	public void onBannerClick(BannerView bannerView)
	{
	}

	@Override
	public void onBannerLeftApplication(BannerView bannerView)
	{
	}

	@Override
	public void onBannerShown(BannerView bannerView)
	{
	}

	@Override
	public InputStream open() throws IOException
	{
		return ((LightningScene) host).activity.getAssets().open("sg_4/body.png");
	}

}
