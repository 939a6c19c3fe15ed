// Stand-in for AndEngine GLES2 (headless, no GL): a scene's background colour.
package org.andengine.entity.scene.background;

import org.andengine.util.color.Color;

public class Background {
	private final Color color;

	public Background(final float pRed, final float pGreen, final float pBlue) {
		this.color = new Color(pRed, pGreen, pBlue);
	}

	public Color getColor() {
		return this.color;
	}
}
