// Stand-in for AndEngine GLES2 (headless, no GL): scales an entity over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ScaleModifier extends EntityModifier {
	private float fromScaleX;
	private float toScaleX;
	private float fromScaleY;
	private float toScaleY;

	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale) {
		super(pDuration, null);
		this.fromScaleX = pFromScale;
		this.toScaleX = pToScale;
		this.fromScaleY = pFromScale;
		this.toScaleY = pToScale;
	}

	public void reset(final float pDuration, final float pFromScaleX, final float pToScaleX, final float pFromScaleY, final float pToScaleY) {
		this.fromScaleX = pFromScaleX;
		this.toScaleX = pToScaleX;
		this.fromScaleY = pFromScaleY;
		this.toScaleY = pToScaleY;
		this.restart(pDuration);
	}

	@Override
	void onSetInitialValues(final Entity pEntity) {
		pEntity.setScale(this.fromScaleX, this.fromScaleY);
	}

	@Override
	void onSetValues(final Entity pEntity, final float pPercentage) {
		pEntity.setScale(span(this.fromScaleX, this.toScaleX, pPercentage), span(this.fromScaleY, this.toScaleY, pPercentage));
	}
}
