/*
 * A ScaleModifier with zero duration and zero scales that acts as a trigger when it finishes. Mode
 * 0 treats entity as a StunGunPanel, and any other mode treats it as a MenuScene. It then resets
 * that object's own pulse modifier and registers it again on the panel's icon or the menu's
 * button.
 */
package com.privanex.stungun;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleEffectModifier extends ScaleModifier {
	final Entity entity;
	final Object target;
	public final int mode;
	public ScaleEffectModifier(final Entity entity, final Object target, final int mode) {
		super(0f, 0f, 0f);
		this.mode = mode;
		this.entity = entity;
		this.target = target;
	}

	@Override
	protected final void onModifierStarted(final IEntity pItem) {
		switch (mode) {
		case 0:
			super.onModifierStarted(pItem);
			break;
		default:
			super.onModifierStarted(pItem);
			break;
		}
	}

	@Override
	protected final void onModifierFinished(final IEntity pItem) {
		switch (mode) {
		case 0:
			applyEffect(pItem);
			break;
		default:
			applyEffect(pItem);
			break;
		}
	}

	protected final void applyEffect(final IEntity item) {
		switch (mode) {
		case 0:
			final StunGunPanel panel = (StunGunPanel) entity;
			// reset(duration, fromX, toX, fromY, toY): here a half-second scale from 1.0 to 0.8 on
			// both axes.
			panel.scaleModifier.reset(0.5f, 1.0f, 0.8f, 1.0f, 0.8f);
			panel.animatedIcon.registerEntityModifier(panel.scaleModifier);
			super.onModifierFinished(item);
			break;
		default:
			final MenuScene level = (MenuScene) entity;
			// The menu button pulses at a smaller scale, from 0.72 to 0.8 over 0.5 s.
			level.moreGamesPulse.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
			level.moreGamesButton.registerEntityModifier(level.moreGamesPulse);
			super.onModifierFinished(item);
			break;
		}
	}
}
