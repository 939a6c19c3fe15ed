/*
 * Builds the whole main menu in its constructor: a positioned background, a title, PLAY and MORE
 * GAMES text buttons with pulsing scale modifiers, a row of five 50 by 50 buttons plus a
 * similar-apps sprite, a caption and a bottom row of nine 48 by 48 app icons. Each touchable
 * element is its own subclass that receives this scene, so its touch handler can reach the
 * activity and the modifiers stored here. Z indices are set while building and take effect through
 * the single sortChildren call at the end.
 */
package com.privanex.stungun;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MenuScene extends Scene
{
	/**
	 * Supplies fonts, texture regions, the vertex buffer manager and layout constants, and touch
	 * handlers reach the activity through this field.
	 */
	final MainActivity activity;
	Sprite background;
	ScaledText titleText;
	ScaledText playButton;
	ScaledText moreGamesButton;
	/**
	 * Only playPulse and moreGamesPulse are registered in the constructor; idleModifier and
	 * flashModifier are just constructed here and stay inactive until other code registers them.
	 */
	ScaleModifier playPulse;
	ScaleModifier idleModifier;
	ScaleModifier moreGamesPulse;
	ScaleModifier flashModifier;
	Sprite videoAdButton;
	Sprite instagramButton;
	Sprite rateButton;
	Sprite shareButton;
	Sprite moreAppsButton;
	Sprite similarAppsSprite;
	ScaledText similarAppsText;
	ScaledText adLabel;
	
	/**
	 * Nine icons laid out left to right in the bottom row, each handling its own touch through its
	 * subclass.
	 */
	Sprite appIcon1;
	Sprite appIcon2;
	Sprite appIcon3;
	Sprite appIcon4;
	Sprite appIcon5;
	Sprite appIcon6;
	Sprite appIcon7;
	Sprite appIcon8;
	Sprite appIcon9;
	
	public MenuScene(final MainActivity activity)
	{
		super();
		this.activity = activity;
		// All layout below is measured against the fixed UI size from MainActivity, not the
		// device's real screen size.
		final float screenWidth = MainActivity.UI_WIDTH;
		final float screenHeight = MainActivity.UI_HEIGHT;
		
		this.background = new PositionedSprite(this, screenWidth, screenHeight, activity.backgroundRegion, activity.vertexBufferManager);
		setBackground(new Background(1, 1, 1));
		final float centerX = screenWidth / 2;
		// The title is centred horizontally, and its y comes from activity.volumeLevel.
		this.titleText = new ScaledText(this.activity, centerX, activity.volumeLevel, "STUN GUN", activity.font);
		this.titleText.setAlignedText(1, "STUN GUN");
		this.titleText.setColor(MainActivity.parseHexColor("4e"), MainActivity.parseHexColor("75"), MainActivity.parseHexColor("c4"));
		attachChild(this.titleText);
		// The skew centre is set after the text exists, using its measured size, so any skew
		// pivots on the middle of the text.
		this.titleText.setSkewCenter(titleText.getWidth() / 2, titleText.getHeight() / 2);
		this.titleText.setZIndex(10);
		
		this.playButton = new PlayButton(this, centerX, activity.font);
		this.playButton.setAlignedText(1, "PLAY");
		this.playButton.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
		attachChild(playButton);
		this.playButton.setSkewCenter(playButton.getWidth() / 2, playButton.getHeight() / 2);
		playButton.setZIndex(10);
		// Registering the touch area is what routes touches to the button's own handler;
		// attachChild alone only draws it.
		registerTouchArea(playButton);
		
		this.moreGamesButton = new MoreGamesButton(this, centerX, activity.font);
		this.moreGamesButton.setAlignedText(1, "MORE GAMES");
		this.moreGamesButton.setColor(MainActivity.parseHexColor("e8"), MainActivity.parseHexColor("a7"), MainActivity.parseHexColor("53"));
		attachChild(moreGamesButton);
		moreGamesButton.setZIndex(10);
		registerTouchArea(moreGamesButton);
		// The button rests at 0.8 scale, and its pulse below swings between 0.72 and 0.8, which is
		// 90% to 100% of that size.
		moreGamesButton.setScale(0.8f);
		moreGamesButton.setSkewCenter(moreGamesButton.getWidth() / 2, moreGamesButton.getHeight() / 2);
		
		// The label's position comes from the MORE GAMES button's size: for a 200 by 40 button it
		// would be at x 200, y -20 + 5 = -15.
		this.adLabel = new ScaledText(this.activity, moreGamesButton.getWidth(), -moreGamesButton.getHeight() / 2 + 5, "(Ad)", activity.font); 
		adLabel.setAlignedText(1, "(Ad)");
		adLabel.setColor(MainActivity.parseHexColor("e8"), MainActivity.parseHexColor("a7"), MainActivity.parseHexColor("53"));
		adLabel.setZIndex(10);
		adLabel.setScale(0.25f);
		adLabel.setSkewCenter(adLabel.getWidth() / 2, adLabel.getHeight() / 2);
		
		playPulse = new PlayGrowModifier(this);
		// The play button pulses from 0.9 to 1 scale on both axes over 0.5 seconds.
		playPulse.reset(0.5f, 0.9f, 1, 0.9f, 1);
		playButton.registerEntityModifier(playPulse);
		
		idleModifier = new PlayShrinkModifier(this);
		
		moreGamesPulse = new MoreGamesGrowModifier(this);
		moreGamesPulse.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
		moreGamesButton.registerEntityModifier(moreGamesPulse);
		
		flashModifier = new ScaleEffectModifier(this, activity, 1);
		
		this.videoAdButton = new FacebookButton(this, activity.videoAdRegion, activity.vertexBufferManager);
		videoAdButton.setSize(50, 50);
		// The row starts 50 + 3 + 55 + 26 + 27 = 161 left of centre at y = screenHeight - 160;
		// each later button sits 55 to the right of the previous one, leaving a 5 gap between
		// 50-wide buttons.
		videoAdButton.setPosition(centerX - 50 - 3 - 55 - 26 - 27, screenHeight - 50 - 5 - 50 - 50 - 5);
		// This z index of 3 is replaced by 10 further down before sorting, so only the later value
		// matters.
		videoAdButton.setZIndex(3);
		attachChild(videoAdButton);
		
		this.instagramButton = new InstagramSprite(this, activity.instagramRegion, activity.vertexBufferManager);
		instagramButton.setSize(50, 50);
		instagramButton.setPosition(videoAdButton.getX() + 55, screenHeight - 50 - 5 - 50 - 50 - 5);
		instagramButton.setZIndex(3);
		attachChild(instagramButton);
	
		registerTouchArea(videoAdButton);
		registerTouchArea(instagramButton);
		videoAdButton.setZIndex(10);
		instagramButton.setZIndex(10);
		
		this.rateButton = new PlayTouchSprite(this, activity.rateRegion, activity.vertexBufferManager);		
		rateButton.setSize(50, 50);
		rateButton.setPosition(instagramButton.getX() + 55, screenHeight - 50 - 5 - 50 - 50 - 5);
		attachChild(rateButton);
		registerTouchArea(rateButton);
		rateButton.setZIndex(10);
		
		this.shareButton = new ShareButton(this, activity.shareRegion, activity.vertexBufferManager);		
		shareButton.setSize(50, 50);
		shareButton.setPosition(rateButton.getX() + 55, screenHeight - 50 - 5 - 50 - 50 - 5);
		attachChild(shareButton);
		registerTouchArea(shareButton);
		shareButton.setZIndex(10);
		
		this.moreAppsButton = new ConsentSprite(this, activity.moreAppsRegion, activity.vertexBufferManager);		
		moreAppsButton.setSize(50, 50);
		moreAppsButton.setPosition(shareButton.getX() + 55, screenHeight - 50 - 5 - 50 - 50 - 5);
		attachChild(moreAppsButton);
		registerTouchArea(moreAppsButton);
		moreAppsButton.setZIndex(10);
	
		// The similar-apps sprite continues the row 55 to the right of the last button, at centerX
		// + 114, but keeps its texture's own size and a lower z index of 4.
		this.similarAppsSprite = new TouchStartSprite(this, moreAppsButton.getX() + 55, screenHeight - 50 - 5 - 50 - 50 - 5, activity.similarAppsRegion, activity.vertexBufferManager);
		similarAppsSprite.setZIndex(4);
		attachChild(similarAppsSprite);
		registerTouchArea(similarAppsSprite);
		
		// The caption is centred at screenHeight - 102, between the button row starting at
		// screenHeight - 160 and the icon row at screenHeight - 55.
		this.similarAppsText = new ScaledText(this.activity, centerX, screenHeight - 102, "Similar apps on Google Play (ads):", activity.font);
		similarAppsText.setAlignedText(1, "Similar apps on Google Play (ads):");
		similarAppsText.setColor(MainActivity.parseHexColor("00"), MainActivity.parseHexColor("ba"), MainActivity.parseHexColor("ff"));
		attachChild(similarAppsText);
		similarAppsText.setSkewCenter(similarAppsText.getWidth() / 2, similarAppsText.getHeight() / 2);
		similarAppsText.setScale(0.3f);
		similarAppsText.setZIndex(10);
	
		//row of app icons along the bottom edge
		this.appIcon1 = new AppIcon1Sprite(this, activity.icon1Region, activity.vertexBufferManager);
		appIcon1.setSize(48, 48);
		// With 48-wide icons and a 5 gap, the icons start at x 5, 58, 111 and so on, so the ninth
		// starts at 5 + 8 × 53 = 429 and ends at 477.
		appIcon1.setPosition(5, screenHeight - 50 - 5);
		attachChild(appIcon1);
		registerTouchArea(appIcon1);
		appIcon1.setZIndex(10);
		appIcon1.setSkewCenter(appIcon1.getWidth() / 2, appIcon1.getHeight() / 2);
		
		this.appIcon2 =  new AppIcon2Sprite(this, activity.icon2Region, activity.vertexBufferManager);
		appIcon2.setSize(48, 48);
		appIcon2.setPosition(appIcon1.getX() + 48 + 5, screenHeight - 50 - 5);
		attachChild(appIcon2);
		registerTouchArea(appIcon2);
		appIcon2.setZIndex(10);
		appIcon2.setSkewCenter(appIcon2.getWidth() / 2, appIcon2.getHeight() / 2);
		
		this.appIcon3 = new AppIcon3Sprite(this, activity.icon3Region, activity.vertexBufferManager);
		appIcon3.setSize(48, 48);
		appIcon3.setPosition(appIcon2.getX() + 48 + 5, screenHeight - 50 - 5);
		attachChild(appIcon3);
		registerTouchArea(appIcon3);
		appIcon3.setZIndex(10);
		appIcon3.setSkewCenter(appIcon3.getWidth() / 2, appIcon3.getHeight() / 2);
		
		this.appIcon4 = new AppIcon4Sprite(this, activity.icon4Region, activity.vertexBufferManager);
		appIcon4.setSize(48, 48);
		appIcon4.setPosition(appIcon3.getX() + 48 + 5, screenHeight - 50 - 5);
		attachChild(appIcon4);
		registerTouchArea(appIcon4);
		appIcon4.setZIndex(10);
		appIcon4.setSkewCenter(appIcon4.getWidth() / 2, appIcon4.getHeight() / 2);
		
		this.appIcon5 = new AppIcon5Sprite(this, activity.icon5Region, activity.vertexBufferManager);
		appIcon5.setSize(48, 48);
		appIcon5.setPosition(appIcon4.getX() + 48 + 5, screenHeight - 50 - 5);
		attachChild(appIcon5);
		registerTouchArea(appIcon5);
		appIcon5.setZIndex(10);
		appIcon5.setSkewCenter(appIcon5.getWidth() / 2, appIcon5.getHeight() / 2);
		
		this.appIcon6 = new AppIcon6Sprite(this, activity.icon6Region, activity.vertexBufferManager);
		appIcon6.setSize(48, 48);
		appIcon6.setPosition(appIcon5.getX() + 48 + 5, screenHeight - 50 - 5);
		attachChild(appIcon6);
		registerTouchArea(appIcon6);
		appIcon6.setZIndex(10);
		appIcon6.setSkewCenter(appIcon6.getWidth() / 2, appIcon6.getHeight() / 2);
		
		this.appIcon7 = new AppIcon7Sprite(this, activity.icon7Region, activity.vertexBufferManager);
		appIcon7.setSize(48, 48);
		appIcon7.setPosition(appIcon6.getX() + 48 + 5, screenHeight - 50 - 5);
		attachChild(appIcon7);
		registerTouchArea(appIcon7);
		appIcon7.setZIndex(10);
		appIcon7.setSkewCenter(appIcon7.getWidth() / 2, appIcon7.getHeight() / 2);
		
		this.appIcon8 = new AppIcon8Sprite(this, activity.icon8Region, activity.vertexBufferManager);
		appIcon8.setSize(48, 48);
		appIcon8.setPosition(appIcon7.getX() + 48 + 5, screenHeight - 50 - 5);
		attachChild(appIcon8);
		registerTouchArea(appIcon8);
		appIcon8.setZIndex(10);
		appIcon8.setSkewCenter(appIcon8.getWidth() / 2, appIcon8.getHeight() / 2);
		
		this.appIcon9 = new AppIcon9Sprite(this, activity.icon9Region, activity.vertexBufferManager);
		appIcon9.setSize(48, 48);
		appIcon9.setPosition(appIcon8.getX() + 48 + 5, screenHeight - 50 - 5);
		attachChild(appIcon9);
		registerTouchArea(appIcon9);
		appIcon9.setZIndex(10);
		appIcon9.setSkewCenter(appIcon9.getWidth() / 2, appIcon9.getHeight() / 2);	
		
		// Sorting once, after every child is attached, applies all the z indices set above in a
		// single pass.
		sortChildren();
	}
}
