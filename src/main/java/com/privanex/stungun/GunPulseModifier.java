/*
 * A scale modifier whose end starts the scene's scaleModifier2 on the progress sprite, shrinking
 * it from 1.0 to 0.8 on both axes over half a second.
 */
package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class GunPulseModifier extends ScaleModifier
{
	final BaseScene game;
	
	GunPulseModifier(final BaseScene gameScene)
	{
		// As built, the modifier has zero duration and zero scales, so a reset with real values is
		// needed before it can scale anything visibly.
		super(0f, 0f, 0f);
		this.game = gameScene;
	}
	
	@Override
	protected final void onModifierFinished(final Object pItem)
	{	
		final BaseScene game = this.game;
		// The arguments are duration 0.5 s, then from 1.0 to 0.8 for x and from 1.0 to 0.8 for y.
		game.scaleModifier2.reset(0.5f, 1.0f, 0.8f, 1.0f, 0.8f);
		game.progressSprite.registerEntityModifier(game.scaleModifier2);
		super.onModifierFinished((IEntity)pItem);
	}
	
	@Override
	protected final void onModifierStarted(final Object pItem)
	{
		super.onModifierStarted((IEntity) pItem);
	}
}
