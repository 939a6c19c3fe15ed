/*
 * An Entity holding a row of sparkCount small sprites from the activity's sparkRegion. Sprite i
 * sits at x = i*spacing, so with the defaults the 12-unit sprites are 20 apart and the third is at
 * x 40. Each is tinted to 0.8 grey and scaled to 0.8 about its centre. A sparkCount of zero gives
 * an empty group, and a negative one throws when the array is created.
 */
package com.privanex.stungun;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public final class SparkGroup extends Entity {
    final PageSelectScene level;

    float tint = 0.8F;
    float dimFactor = 0.2F;
    float spriteSize = 12.0F;
    float spacing = 20.0F;

    int sparkCount;
    Sprite[] sparks;

    public SparkGroup(final PageSelectScene level, final int sparkCount) {
        super();
        this.level = level;
        this.sparkCount = sparkCount;
        this.sparks = new Sprite[sparkCount];
        for (int i = 0; i < sparkCount; i++) {
            this.sparks[i] = new Sprite(
                    i * this.spacing,
                    0.0F,
                    this.spriteSize,
                    this.spriteSize,
                    this.level.activity.sparkRegion,
                    this.level.activity.vertexBufferManager);
            this.attachChild(this.sparks[i]);
            this.sparks[i].setZIndex(1);
            this.sparks[i].setColor(this.tint, this.tint, this.tint);
            this.sparks[i].setScaleCenter(this.spriteSize / 2.0F, this.spriteSize / 2.0F);
            this.sparks[i].setScale(0.8F);
        }
    }
}
