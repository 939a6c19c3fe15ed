/*
 * Builds a white menu scene with two text buttons, CONTINUE and MENU, centered horizontally at y
 * 240 and y 480. Each button is colored from per-channel hex strings, skewed around its own
 * center, put at z-index 10 and registered as a touch area, so its onAreaTouched receives touches.
 * The MENU button is drawn at half scale.
 */
package com.privanex.stungun;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;

public final class MainMenuScene extends Scene {
    final MainActivity activity;
    ScaledText continueButton;
    ScaledText menuButton;

    public MainMenuScene(MainActivity mainActivity) {
        this.activity = mainActivity;
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        float f = MainActivity.UI_WIDTH / 2.0f;
        // 2400 / 10.0f is 240, and 4800 / 10.0f below is 480.
        ContinueButton continueButton = new ContinueButton(this, f, 2400 / 10.0f, mainActivity.font);
        this.continueButton = continueButton;
        continueButton.setAlignedText(1, "CONTINUE");
        // Each channel is given as a two-digit hex string and converted by parseHexColor.
        this.continueButton.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
        attachChild(this.continueButton);
        ScaledText scaledText = this.continueButton;
        // The skew center is half the width and height, read after the text is set so it matches
        // the final size.
        scaledText.setSkewCenter(scaledText.getWidth() / 2.0f, this.continueButton.getHeight() / 2.0f);
        this.continueButton.setZIndex(10);
        registerTouchArea(this.continueButton);
        MenuButton menuButton = new MenuButton(this, f, 4800 / 10.0f, mainActivity.font);
        this.menuButton = menuButton;
        menuButton.setAlignedText(1, "MENU");
        this.menuButton.setColor(MainActivity.parseHexColor("e8"), MainActivity.parseHexColor("a7"), MainActivity.parseHexColor("53"));
        attachChild(this.menuButton);
        this.menuButton.setScale(0.5f);
        this.menuButton.setSkewCenter(this.menuButton.getWidth() / 2.0f, this.menuButton.getHeight() / 2.0f);
        this.menuButton.setZIndex(10);
        registerTouchArea(this.menuButton);
    }
}
