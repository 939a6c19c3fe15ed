// Stand-in for AndEngine GLES2 (headless, no GL): changes an entity's alpha over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends EntityModifier {
	private float fromAlpha;
	private float toAlpha;

	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		super(pDuration, null);
		this.fromAlpha = pFromAlpha;
		this.toAlpha = pToAlpha;
	}

	public void reset(final float pDuration, final float pFromAlpha, final float pToAlpha) {
		this.fromAlpha = pFromAlpha;
		this.toAlpha = pToAlpha;
		this.restart(pDuration);
	}

	@Override
	void onSetInitialValues(final Entity pEntity) {
		pEntity.setAlpha(this.fromAlpha);
	}

	@Override
	void onSetValues(final Entity pEntity, final float pPercentage) {
		pEntity.setAlpha(span(this.fromAlpha, this.toAlpha, pPercentage));
	}
}
