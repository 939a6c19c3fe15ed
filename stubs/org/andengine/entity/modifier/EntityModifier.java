// Stand-in for AndEngine GLES2 (headless, no GL): base of the duration modifiers. Both hook forms
// exist: the engine calls the Object form, whose default forwards to the IEntity form.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier implements IEntityModifier {
	private final IEaseFunction easeFunction;
	private float duration;
	private float secondsElapsed;
	private boolean started;
	private boolean finished;

	EntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		this.duration = pDuration;
		this.easeFunction = pEaseFunction;
	}

	abstract void onSetInitialValues(Entity pEntity);

	abstract void onSetValues(Entity pEntity, float pPercentage);

	static float span(final float pFrom, final float pTo, final float pPercentage) {
		return pPercentage >= 1 ? pTo : pFrom + (pTo - pFrom) * pPercentage;
	}

	void restart(final float pDuration) {
		this.duration = pDuration;
		this.reset();
	}

	@Override
	public void reset() {
		this.secondsElapsed = 0;
		this.started = false;
		this.finished = false;
	}

	@Override
	public boolean isFinished() {
		return this.finished;
	}

	@Override
	public final float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.finished) {
			return 0;
		}
		final Entity entity = (Entity) pItem;
		if (!this.started) {
			this.started = true;
			this.onSetInitialValues(entity);
			this.onModifierStarted((Object) pItem);
		}
		final float used = Math.max(0, Math.min(pSecondsElapsed, this.duration - this.secondsElapsed));
		this.secondsElapsed += used;
		if (this.secondsElapsed >= this.duration) {
			this.onSetValues(entity, 1);
			this.finished = true;
			this.onModifierFinished((Object) pItem);
		} else {
			final float percentage = this.easeFunction == null
					? this.secondsElapsed / this.duration
					: this.easeFunction.getPercentage(this.secondsElapsed, this.duration);
			this.onSetValues(entity, percentage);
		}
		return used;
	}

	protected void onModifierStarted(final Object pItem) {
		this.onModifierStarted((IEntity) pItem);
	}

	/**
	 * Empty here, as is the finished hook below; in AndEngine these hooks notify the modifier
	 * listeners registered on the modifier, and this stub has no way to register any.
	 */
	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final Object pItem) {
		this.onModifierFinished((IEntity) pItem);
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
