/*
 * Level-selection scene. It lays out LevelButton tiles in a 2x2 grid per page for pages 0 to
 * lastPage, and places StunGunPanel overlays in pairs one screen width apart. Below the grid it
 * adds a play button, two arrows and a row of page dots. refreshPageState dims whichever arrow
 * cannot move further and highlights the dot for currentPage. layoutPages positions the panels
 * relative to the activity's activePanelIndex. A pulsing hint sprite sits over prevArrow and is
 * shown only while hintShown is false.
 */
package com.privanex.stungun;

import org.andengine.entity.Entity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.modifier.ease.EaseCubicOut;

public final class PageSelectScene extends Scene {
    final MainActivity activity;

    int columns;

    int rows;

    float offsetY;

    float dimAlpha;

    int currentPage;

    int lastPage;

    float inactiveTint;

    float activeTint;

    float tileSize;

    Entity tileRoot;

    StunGunPanel[] pageSprites;

    Sprite backButton;

    MoveModifier slideModifier;

    Sprite prevArrow;

    Sprite nextArrow;

    SparkGroup pageDots;

    Sprite hintSprite;

    ScaleModifier pulseModifier;

    ScaleModifier pulseModifierAlt;

    public PageSelectScene(final MainActivity modifier) {
        super();
        activity = modifier;
        final int n = modifier.sceneCount;
        columns = 2;
        rows = 2;
        offsetY = 180.0f;
        dimAlpha = 0.3f;
        currentPage = 0;
        lastPage = 1;
        inactiveTint = 0.0f;
        activeTint = 1.0f;
        tileSize = 50.0f;
        setBackground(new Background(1.0f, 1.0f, 1.0f));
        setOnAreaTouchTraversalFrontToBack();
        tileRoot = new Entity();
        tileRoot.setZIndex(10);
        attachChild(tileRoot);
        // Place level buttons page by page, stopping after the last scene
        int i = 0;
        boolean done = false;
        while (i <= lastPage && !done) {
            int j = 0;
            boolean pageDone = done;
            while (j < rows && !pageDone) {
                int k = 0;
                boolean rowDone = pageDone;
                while (k < columns && !rowDone) {
                    // x centers column k within its half of the screen, shifted one screen width
                    // per page and 120 to the left; y steps 290 per row (240 plus tileSize 50).
                    // The level index is k + 2j + 4i, so page 1, row 0, column 1 gives x = 3W/4 +
                    // W - 120 and index 5.
                    final LevelButton levelButton = new LevelButton(this, (k * 2.0f + 1.0f) * MainActivity.UI_WIDTH / (columns * 2.0f) + MainActivity.UI_WIDTH * i - 120.0f, j * tileSize + (j * 240.0f + 0.0f), k + j * columns + rows * columns * i);
                    tileRoot.attachChild(levelButton);
                    registerTouchArea(levelButton);
                    levelButton.setZIndex(11);
                    levelButton.setCurrentTileIndex(k + j * columns + rows * columns * i);
                    // Stopping at index n - 1 creates exactly n buttons when n is between 1 and 8;
                    // with n of 0 one button is still made, and above 8 the page limit caps it at
                    // 8.
                    if (k + j * columns + rows * columns * i >= n - 1) {
                        rowDone = true;
                    }
                    ++k;
                }
                ++j;
                pageDone = rowDone;
            }
            ++i;
            done = pageDone;
        }
        pageSprites = new StunGunPanel[modifier.panelCount];
        for (int l = 0; l < modifier.panelCount; ++l) {
            // Panels come in pairs: panel l sits at x = (l/2 + 1) * W and y = (l%2) * 290 - 25.
            // Panel 3, for example, is at x = 2W, y = 265, with height 290.
            pageSprites[l] = new StunGunPanel(this, (l / 2 + 1) * MainActivity.UI_WIDTH, (l % 2) * tileSize + (l % 2) * 240.0f - tileSize / 2.0f, MainActivity.UI_WIDTH, tileSize + 240.0f);
            tileRoot.attachChild(pageSprites[l]);
            registerTouchArea(pageSprites[l]);
            pageSprites[l].setZIndex(12);
        }
        // layoutPages indexes pageSprites, so it can only run after this loop fills the array.
        layoutPages();
        final float sceneHeight = MainActivity.UI_HEIGHT;
        backButton = new PlayButtonSprite(this, sceneHeight - 60.0f, modifier.playRegion, modifier.vertexBufferManager);
        attachChild(backButton);
        registerTouchArea(backButton);
        // Moving tileRoot shifts every button and panel down 180 at once, after their own y values
        // are set.
        tileRoot.setY(tileRoot.getY() + offsetY);
        slideModifier = new MoveModifier(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, EaseCubicOut.getInstance());
        prevArrow = new IncrementButtonSprite(this, MainActivity.UI_WIDTH - 100.0f - 10.0f, sceneHeight - 50.0f, modifier.arrowRegion, modifier.vertexBufferManager);
        prevArrow.setZIndex(3);
        attachChild(prevArrow);
        registerTouchArea(prevArrow);
        nextArrow = new DecrementButtonSprite(this, sceneHeight - 50.0f, modifier.arrowRegion, modifier.vertexBufferManager);
        nextArrow.setZIndex(3);
        attachChild(nextArrow);
        registerTouchArea(nextArrow);
        nextArrow.setFlippedHorizontal(true);
        nextArrow.getY();
        pageDots = new SparkGroup(this, lastPage + 1);
        // The dot row is centered: its width is (sparkCount - 1) * spacing + spriteSize, so with 2
        // dots x = W/2 - (spacing + spriteSize) / 2.
        pageDots.setPosition(MainActivity.UI_WIDTH / 2.0f - ((pageDots.sparkCount - 1) * pageDots.spacing + pageDots.spriteSize) / 2.0f, sceneHeight - 31.0f);
        pageDots.setZIndex(10);
        attachChild(pageDots);
        // Each arrow sits 30 units outside its end of the dot row; this replaces the x that
        // prevArrow received in its constructor.
        nextArrow.setX(pageDots.getX() - nextArrow.getWidth() - 30.0f);
        prevArrow.setX(pageDots.getX() + (pageDots.sparkCount - 1) * pageDots.spacing + pageDots.spriteSize + 30.0f);
        // Needs pageDots and both arrows, so it is called only after all three exist.
        refreshPageState();
        // The 40 by 40 hint is centered horizontally on prevArrow, with its top edge 10 above the
        // arrow's vertical center.
        hintSprite = new Sprite(prevArrow.getWidth() / 2.0f + prevArrow.getX() - 40.0f + 20.0f, prevArrow.getY() - 10.0f + prevArrow.getHeight() / 2.0f, 40.0f, 40.0f, modifier.hintRegion, modifier.vertexBufferManager);
        hintSprite.setZIndex(11);
        attachChild(hintSprite);
        hintSprite.setFlippedHorizontal(true);
        hintSprite.setVisible(!modifier.hintShown);
        pulseModifier = new ScaleUpModifier(this);
        // Scales the hint over 0.5 s from 1.1 to 1.3 on both axes.
        pulseModifier.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
        hintSprite.registerEntityModifier(pulseModifier);
        pulseModifierAlt = new ScaleDownModifier(this);
        registerUpdateHandler(new TimerUpdateHandler(this));
    }

    public final void refreshPageState() {
        // If lastPage were 0, this first branch would win, leaving nextArrow dim and prevArrow
        // fully opaque.
        if (currentPage == 0) {
            nextArrow.setAlpha(0.25f);
            prevArrow.setAlpha(1.0f);
        } else if (currentPage == lastPage) {
            nextArrow.setAlpha(1.0f);
            prevArrow.setAlpha(0.25f);
        } else {
            nextArrow.setAlpha(1.0f);
            prevArrow.setAlpha(1.0f);
        }
        final SparkGroup pageDots = this.pageDots;
        final int currentPage = this.currentPage;
        // Every dot is reset to tint at scale 0.8 before the current one is marked. currentPage
        // must lie in 0..lastPage, since there are lastPage + 1 dots.
        for (int i = 0; i < pageDots.sparkCount; ++i) {
            pageDots.sparks[i].setColor(pageDots.tint, pageDots.tint, pageDots.tint);
            pageDots.sparks[i].setScale(0.8f);
        }
        pageDots.sparks[currentPage].setColor(pageDots.dimFactor, pageDots.dimFactor, pageDots.dimFactor);
        pageDots.sparks[currentPage].setScale(1.0f);
    }

    public final void layoutPages() {
        for (int i = 0; i < this.activity.panelCount; ++i) {
            if (i == this.activity.activePanelIndex) {
                // The active panel goes straight to baseY and gets a DelayedUiThread carrying its
                // index; its state is not reset here.
                new DelayedUiThread(this, i).start();
                pageSprites[i].setY(pageSprites[i].baseY);
            } else {
                // Every panel other than the active one is reset to its flashState.
                pageSprites[i].setState(pageSprites[i].flashState);
                // Panels before the active one are moved off-screen
                if (this.activity.activePanelIndex > i) {
                    pageSprites[i].setY(10000.0f);
                } else {
                    pageSprites[i].setY(pageSprites[i].baseY);
                }
            }
        }
    }
}
