/*
 * Loading screen on white: a coloured LOADING... label, a coloured bar beneath it, and a white
 * strip over the bar. When startProgress is called, the strip's width shrinks to zero in 3.6 s,
 * uncovering the bar from left to right.
 */
package com.privanex.stungun;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public class LoadingScene extends Scene {
    ScaledText loadingLabel;
    Sprite leftBar;
    Sprite progressBar;
    ScaleModifier progressModifier;

    public LoadingScene(MainActivity mainActivity) {
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        float f = MainActivity.UI_WIDTH / 2.0f;
        this.loadingLabel = new ScaledText(mainActivity, f, 350.0f, "LOADING...", mainActivity.font);
        this.loadingLabel.setAlignedText(1, "LOADING...");
        this.loadingLabel.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
        attachChild(this.loadingLabel);
        this.loadingLabel.setZIndex(10);
        // The bar starts 20 px below the label's bottom, is as wide as the label and 30 px tall,
        // and is centred on the same x.
        this.leftBar = new Sprite(f - (this.loadingLabel.getWidth() / 2.0f), this.loadingLabel.getY() + this.loadingLabel.getHeight() + 20.0f, this.loadingLabel.getWidth(), 30.0f, mainActivity.barRegion, mainActivity.vertexBufferManager);
        this.leftBar.setColor(MainActivity.parseHexColor("31"), MainActivity.parseHexColor("e1"), MainActivity.parseHexColor("84"));
        attachChild(this.leftBar);
        this.leftBar.setZIndex(10);
        // Inset 5 px on every side of the bar (width minus 10, height 20 against 30); z-index 11
        // draws it over the bar's 10, so only a 5 px coloured frame shows at first.
        this.progressBar = new Sprite((f - (this.loadingLabel.getWidth() / 2.0f)) + 5.0f, this.loadingLabel.getY() + this.loadingLabel.getHeight() + 20.0f + 5.0f, this.loadingLabel.getWidth() - 10.0f, 20.0f, mainActivity.barRegion, mainActivity.vertexBufferManager);
        this.progressBar.setColor(1.0f, 1.0f, 1.0f);
        attachChild(this.progressBar);
        this.progressBar.setZIndex(11);
        // Shrink towards the right edge
        this.progressBar.setScaleCenter(this.progressBar.getWidth(), 0.0f);
        // Not registered here; startProgress gives it a duration and scales before registering it.
        this.progressModifier = new ScaleModifier(0.0f, 0.0f, 0.0f);
        sortChildren();
    }

    public void startProgress() {
        // Unregistering first stops repeated calls from attaching the modifier twice; reset sets
        // 3.6 s, x scale 1 to 0 and y held at 1.
        this.progressBar.unregisterEntityModifier(this.progressModifier);
        this.progressModifier.reset(3.6f, 1.0f, 0.0f, 1.0f, 1.0f);
        this.progressBar.registerEntityModifier(this.progressModifier);
    }
}
