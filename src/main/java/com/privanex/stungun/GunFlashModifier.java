/*
 * A scale modifier whose end starts the scene's scaleModifier1 on the progress sprite, growing it
 * from 0.8 to 1 on both axes over half a second.
 */
package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class GunFlashModifier extends ScaleModifier
{
	final BaseScene game;
	
	GunFlashModifier(final BaseScene gameScene)
	{
		// As built, the modifier has zero duration and zero scales, so a reset with real values is
		// needed before it can scale anything visibly.
		super(0, 0, 0);
		this.game = gameScene;
	}
	
	@Override
	protected final void onModifierFinished(final Object pItem)
	{
		final BaseScene game = this.game;
		// The arguments are duration 0.5 s, then from 0.8 to 1 for x and from 0.8 to 1 for y.
		game.scaleModifier1.reset(0.5f, 0.8f, 1f, 0.8f, 1f);
		game.progressSprite.registerEntityModifier(game.scaleModifier1);
		super.onModifierFinished((IEntity)pItem);
	}
	
	@Override
	protected final void onModifierStarted(final Object pItem)
	{
		super.onModifierStarted((IEntity) pItem);
	}
}
