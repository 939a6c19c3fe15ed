// Stand-in for AndEngine GLES2 (headless, no GL): a text whose size follows its text and font
// (widest line, lines times the line height). No character limit.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Text extends RectangularShape {
	private final Font font;
	private CharSequence text;

	public Text(final float pX, final float pY, final Font pFont, final CharSequence pText, final int pCharactersMaximum, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, 0, 0);
		this.font = pFont;
		this.applyText(pText);
	}

	public CharSequence getText() {
		return this.text;
	}

	// As GLES2: the rotation and scale centres move to the new centre.
	public void setText(final CharSequence pText) {
		this.applyText(pText);
	}

	private void applyText(final CharSequence pText) {
		this.text = pText;
		final String[] lines = pText.toString().split("\n", -1);
		float width = 0;
		for (final String line : lines) {
			width = Math.max(width, this.font.measureText(line));
		}
		final float height = lines.length * this.font.getLineHeight();
		this.setSize(width, height);
		this.setRotationCenter(width / 2, height / 2);
		this.setScaleCenter(width / 2, height / 2);
	}
}
