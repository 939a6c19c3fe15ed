/*
 * A sprite at the origin that opens a Facebook page on touch-down. It tries the installed app
 * first and falls back to the browser. The first try looks up the Facebook package. If its
 * versionCode is at least 3002850, it launches a facewebmodal link and returns. If the package is
 * missing, it opens the https page instead, and any other exception ends the touch silently.
 * Control reaches the second block only when the app is installed but older.
 */
package com.privanex.stungun;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FacebookButton extends Sprite {
	final MenuScene owner;

	FacebookButton(MenuScene owner, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(0, 0, pTextureRegion, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		// The base handler sees every event, but its return value is discarded, because this
		// method always returns true.
		super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);

		if (pSceneTouchEvent.isActionDown()) {
			Context fbontext = this.owner.activity;
			
			try
			{
				PackageInfo fbPackage = fbontext.getPackageManager().getPackageInfo("com.facebook.katana", 0);
				
				// For example, versionCode 3002850 takes this branch. A versionCode of 3002849
				// skips it and falls through to the profile-link block below.
				if (fbPackage.versionCode >= 3002850)
				{
					Uri uri = Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExampleStudio/1000000000000000");
					Intent launchFacebook = new Intent(Intent.ACTION_VIEW, uri);
					fbontext.startActivity(launchFacebook);
					
					return true;
				}
			}
			catch (PackageManager.NameNotFoundException notFoundException)
			{
				// Facebook app missing: open the page in the browser
				try
				{
					Intent launchFacebook = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000"));
					fbontext.startActivity(launchFacebook);
				}
				catch (Exception exception)
				{
				}
				return true;
			}
			catch (Exception exception)
			{
				return true;
			}
			
			try
			{
				// The lookup is repeated so that a failure here also routes to the web fallback in
				// the catch.
				fbontext.getPackageManager().getPackageInfo("com.facebook.katana", 0);
				
				Intent launchFacebook = new Intent("android.intent.action.VIEW", Uri.parse("fb://profile/1000000000000000"));
				fbontext.startActivity(launchFacebook);
			}
			catch (Exception profileException)
			{
				try
				{
					Intent launchFacebook = new Intent("android.intent.action.VIEW", Uri.parse("https://www.facebook.com/pages/ExampleStudio/1000000000000000"));
					fbontext.startActivity(launchFacebook);
				}
				catch (Exception exception)
				{
				}
				
			}

		}
		return true;
	}
}
