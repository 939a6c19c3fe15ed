package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * Mirror of PlayGrowModifier: when it finishes, it starts the play button growing from 0.9 back
 * to 1.0.
 */
final class PlayShrinkModifier extends ScaleModifier {
	final MenuScene owner;

	PlayShrinkModifier(MenuScene owner) {
		// Zero duration until PlayGrowModifier resets it to shrink from 1.0 to 0.9.
		super(0, 0, 0);
		this.owner = owner;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		// Restarts playPulse with the same values MenuScene gave it, which closes the loop.
		this.owner.playPulse.reset(0.5F, 0.9F, 1.0F, 0.9F, 1.0F);
		this.owner.playButton.registerEntityModifier(this.owner.playPulse);
		super.onModifierFinished(pItem);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}
}
