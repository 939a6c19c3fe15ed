// Stand-in for AndEngine GLES2 (headless, no GL): repeats a modifier forever.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier modifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this.modifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float left = pSecondsElapsed;
		while (left > 0) {
			final float used = this.modifier.onUpdate(left, pItem);
			left -= used;
			if (this.modifier.isFinished()) {
				this.modifier.reset();
			}
			if (used <= 0) {
				break;
			}
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return false;
	}

	@Override
	public void reset() {
		this.modifier.reset();
	}
}
