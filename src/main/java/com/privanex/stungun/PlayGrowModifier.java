/*
 * A zero-length scale modifier whose finish starts the next step: it resets the menu's idle
 * modifier to shrink the play button from 1.0 to 0.9 over 0.5 seconds, then registers it.
 */
package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PlayGrowModifier extends ScaleModifier {
	final MenuScene owner;

	PlayGrowModifier(MenuScene owner) {
		super(0, 0, 0);
		this.owner = owner;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		this.owner.idleModifier.reset(0.5F, 1.0F, 0.9F, 1.0F, 0.9F);
		this.owner.playButton.registerEntityModifier(this.owner.idleModifier);
		super.onModifierFinished(pItem);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}
}
