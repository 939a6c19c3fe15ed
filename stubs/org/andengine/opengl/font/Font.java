// Stand-in for AndEngine GLES2 (headless, no GL): a font measured with android.graphics.Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class Font {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	Font(final Typeface pTypeface, final float pSize) {
		this.paint.setTypeface(pTypeface);
		this.paint.setTextSize(pSize);
	}

	public void load() {
	}

	public float getLineHeight() {
		final Paint.FontMetricsInt metrics = this.paint.getFontMetricsInt();
		return metrics.descent - metrics.ascent;
	}

	// Width of one line.
	public float measureText(final String pText) {
		return this.paint.measureText(pText);
	}
}
