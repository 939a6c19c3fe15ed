/*
 * A Text label that scales itself down to fit the UI width and can be placed left, centred or
 * right of an anchor point. The constructor sizes the text buffer, centres the scale pivot and
 * shrinks any label wider than 95% of UI_WIDTH. limitScale can lower the scale further, and
 * setAlignedText replaces the text and shifts the position to make up for scaling about the
 * centre.
 */
package com.privanex.stungun;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

public class ScaledText extends org.andengine.entity.text.Text {

    // Current scale factor and alignment
    float scaleFactor = 1.0f;
    /**
     * Anchor that setAlignedText aligns against; it starts at the constructor position.
     */
    float anchorX, anchorY;
    /**
     * Last value passed to setAlignedText: 0 left, 1 centre, 2 right.
     */
    int alignment = 0;

    public ScaledText(final MainActivity owner, float pX, float pY, final String text, final Font pFont) {
        // Capacity is the character count of the AchievementsButtonText2 resource, so the initial
        // and any later text must fit within that many characters.
        super(pX, pY, pFont, text, owner.getResources().getString(R.string.AchievementsButtonText2).length(), owner.vertexBufferManager);
        anchorX = pX;
        anchorY = pY;
        this.setScaleCenter(this.getWidth() / 2, this.getHeight() / 2);
        float scaleContraint = 0.95f;
        // If UI_WIDTH were 480, the limit would be 456: a label 600 wide gets scaleFactor 0.76,
        // and one 400 wide keeps 1.
        if(this.getWidth() > (MainActivity.UI_WIDTH * scaleContraint)) {
            scaleFactor = (MainActivity.UI_WIDTH * scaleContraint) / this.getWidth();
        } else
        {
            scaleFactor = 1.0f;
        }


        this.setScale(scaleFactor);
        new MoveOutModifier(this, owner.easeCubicOut);
        new MoveInModifier(this, owner.easeCubicOut);
    }

    public final void limitScale(float width)
    {
        float scaleContraint = 0.53f;
        float targetScale = scaleContraint;
        // The 0.53 factors cancel, so the target becomes width / getWidth(); text 200 wide with a
        // limit of 80 gives 106 > 80 and a target of 0.4, while a limit of 150 keeps 0.53.
        if(scaleContraint * this.getWidth() > width)
        {
            targetScale = ((scaleContraint * width) / (scaleContraint * this.getWidth()));
        }

        // The scale is only ever lowered here, never raised.
        if(this.getScaleX() > targetScale) {
            this.setScale(targetScale);
        }
    }

    /**
     * Moves the anchor that setAlignedText aligns the label to.
     */
    public final void setAnchorPosition(float x, float y)
    {
        anchorX = x;
        anchorY = y;
    }

    public final void setAlignedText(int textAlignment, final String newText)
    {
        this.setText(newText);
        // Scaling about the centre moves the visible left edge in by getWidth() * (1 - scale) / 2;
        // at width 100 and scale 0.8, x becomes anchorX - 10, so the scaled left edge lands on
        // anchorX.
        if(textAlignment == 0)
        {
            this.setPosition(anchorX - (this.getWidth() * (1 - this.getScaleX()) / 2), anchorY - (this.getHeight() * (1- this.getScaleY()) / 2));
        } else if(textAlignment == 1)
        {
            // Also subtracts half the scaled width, so the middle of the scaled label sits on
            // anchorX.
            this.setPosition( anchorX - (this.getWidth() / 2 * this.getScaleX()) - (this.getWidth() * (1 - this.getScaleX()) / 2), anchorY - (this.getHeight() * (1- this.getScaleY()) / 2));
        } else if(textAlignment == 2)
        {
            // Subtracts the whole scaled width, so the right edge sits on anchorX; in each branch
            // the scaled top edge sits on anchorY.
            this.setPosition(anchorX - (this.getWidth() * this.getScaleX()) - (this.getWidth() * (1 - this.getScaleX()) / 2), anchorY - (this.getHeight() * (1- this.getScaleY()) / 2));
        }
        // Any other value leaves the position unchanged but is still stored.
        alignment = textAlignment;
    }

    @Override
    public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {

        } else if (pSceneTouchEvent.isActionUp()) {

        }

        // Every touch is consumed.
        return true;
    }
}
