/*
 * Same 1 s cubic-out move from (1, 1) to (1, 1) as MoveInModifier, except that finishing hides its
 * ScaledText and stops the text's updates.
 */
package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class MoveOutModifier extends MoveModifier {
    final ScaledText scene;

    MoveOutModifier(ScaledText scaledText, EaseCubicOut easeCubicOut) {
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, easeCubicOut);
        this.scene = scaledText;
    }

    @Override
    protected final void onModifierStarted(Object obj) {
        super.onModifierStarted((IEntity) obj);
    }

    @Override
    protected final void onModifierFinished(Object obj) {
        IEntity iEntity = (IEntity) obj;
        // The text is hidden and frozen before the superclass finish handling runs, so anything
        // reacting to the finish already sees it gone.
        this.scene.setVisible(false);
        this.scene.setIgnoreUpdate(true);
        super.onModifierFinished(iEntity);
    }
}
