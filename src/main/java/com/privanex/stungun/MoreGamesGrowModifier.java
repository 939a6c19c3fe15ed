/*
 * A scale modifier built with zero duration and scale. When it finishes, it resets the menu's
 * flash modifier to scale from 0.8 to 0.72 over 0.5 seconds and registers it on the more-games
 * button, chaining the next step.
 */
package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class MoreGamesGrowModifier extends ScaleModifier {
	final MenuScene owner;

	MoreGamesGrowModifier(MenuScene owner) {
		super(0, 0, 0);
		this.owner = owner;
	}

	@Override
	protected void onModifierFinished(IEntity pItem) {
		this.owner.flashModifier.reset(0.5F, 0.8F, 0.72F, 0.8F, 0.72F);
		this.owner.moreGamesButton.registerEntityModifier(this.owner.flashModifier);
		super.onModifierFinished(pItem);
	}

	@Override
	protected void onModifierStarted(IEntity pItem) {
		super.onModifierStarted(pItem);
	}
}
