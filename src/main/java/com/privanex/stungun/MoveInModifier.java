/*
 * Cubic-out MoveModifier for a ScaledText, built with a 1 s duration and the same start and end
 * point (1, 1), so it moves nothing unless reset with other coordinates. Its callbacks only cast
 * to IEntity and defer to MoveModifier.
 */
package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class MoveInModifier extends MoveModifier {
    final ScaledText scene;

    MoveInModifier(ScaledText scaledText, EaseCubicOut easeCubicOut) {
        super(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, easeCubicOut);
        this.scene = scaledText;
    }

    @Override
    protected final void onModifierStarted(Object obj) {
        super.onModifierStarted((IEntity) obj);
    }

    @Override
    protected final void onModifierFinished(Object obj) {
        super.onModifierFinished((IEntity) obj);
    }
}
