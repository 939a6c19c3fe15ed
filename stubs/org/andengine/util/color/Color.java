// Stand-in for AndEngine GLES2 (headless, no GL): an RGBA colour, equal by value including alpha.
package org.andengine.util.color;

public class Color {
	private final float red;
	private final float green;
	private final float blue;
	private final float alpha;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		this(pRed, pGreen, pBlue, 1);
	}

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		this.red = pRed;
		this.green = pGreen;
		this.blue = pBlue;
		this.alpha = pAlpha;
	}

	public float getRed() {
		return this.red;
	}

	public float getGreen() {
		return this.green;
	}

	public float getBlue() {
		return this.blue;
	}

	public float getAlpha() {
		return this.alpha;
	}

	// Packed ABGR, as GLES2 compares colours.
	private int packed() {
		return ((int) (255 * this.alpha) << 24) | ((int) (255 * this.blue) << 16) | ((int) (255 * this.green) << 8) | (int) (255 * this.red);
	}

	@Override
	public boolean equals(final Object pOther) {
		return pOther instanceof Color && ((Color) pOther).packed() == this.packed();
	}

	@Override
	public int hashCode() {
		return this.packed();
	}

	@Override
	public String toString() {
		return "Color(" + this.red + ", " + this.green + ", " + this.blue + ", " + this.alpha + ")";
	}
}
