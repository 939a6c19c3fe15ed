// Stand-in for AndEngine GLES2 (headless, no GL): moves an entity over a duration
// (GLES2 argument order: duration, fromX, toX, fromY, toY).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends EntityModifier {
	private float fromX;
	private float toX;
	private float fromY;
	private float toY;

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null);
	}

	public MoveModifier(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY, final IEaseFunction pEaseFunction) {
		super(pDuration, pEaseFunction);
		this.fromX = pFromX;
		this.toX = pToX;
		this.fromY = pFromY;
		this.toY = pToY;
	}

	public void reset(final float pDuration, final float pFromX, final float pToX, final float pFromY, final float pToY) {
		this.fromX = pFromX;
		this.toX = pToX;
		this.fromY = pFromY;
		this.toY = pToY;
		this.restart(pDuration);
	}

	@Override
	void onSetInitialValues(final Entity pEntity) {
		pEntity.setPosition(this.fromX, this.fromY);
	}

	@Override
	void onSetValues(final Entity pEntity, final float pPercentage) {
		pEntity.setPosition(span(this.fromX, this.toX, pPercentage), span(this.fromY, this.toY, pPercentage));
	}
}
