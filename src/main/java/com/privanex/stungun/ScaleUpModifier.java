/*
 * A scale modifier built with zero duration and zero scales. When it finishes, it resets
 * pulseModifierAlt to scale from 1.3 down to 1.1 over 0.5 seconds and registers it on hintSprite,
 * so another animation follows this one.
 */
package com.privanex.stungun;

final class ScaleUpModifier extends org.andengine.entity.modifier.ScaleModifier {

    final PageSelectScene menu;

    ScaleUpModifier(PageSelectScene menu) {
        super(0,0,0);
        this.menu = menu;
    }

    @Override
    protected final void onModifierFinished(org.andengine.entity.IEntity pItem) {
        menu.pulseModifierAlt.reset(0.5f, 1.3f, 1.1f, 1.3f, 1.1f);
        menu.hintSprite.registerEntityModifier(menu.pulseModifierAlt);
        super.onModifierFinished(pItem);
    }

    @Override
    protected final void onModifierStarted(org.andengine.entity.IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
