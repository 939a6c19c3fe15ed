/*
 * A scale modifier built with zero duration and zero scales. When it finishes, it resets
 * pulseModifier to scale from 1.1 up to 1.3 over 0.5 seconds and registers it on hintSprite, so
 * another animation follows this one.
 */
package com.privanex.stungun;

final class ScaleDownModifier extends org.andengine.entity.modifier.ScaleModifier {

    final PageSelectScene menu;

    ScaleDownModifier(PageSelectScene menu) {
        super(0,0,0);
        this.menu = menu;
    }

    @Override
    protected final void onModifierFinished(org.andengine.entity.IEntity pItem) {
        menu.pulseModifier.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
        menu.hintSprite.registerEntityModifier(menu.pulseModifier);
        super.onModifierFinished(pItem);
    }

    @Override
    protected final void onModifierStarted(org.andengine.entity.IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
