/*
 * Dark translucent panel on the page-select scene that owns an image, two icons and four labels,
 * and shows a different subset of them in each state. The constructor sizes everything from the
 * panel height. It starts a scale pulse on the animated icon and an endless grow-and-shrink loop
 * on the background image, in which PanelGrowModifier and PanelShrinkModifier hand off to each
 * other. setState switches visibility, and a touch-down while in state 0 starts a PanelTaskThread.
 */
package com.privanex.stungun;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public final class StunGunPanel extends Sprite {
	
	final PageSelectScene controller;
	
	/**
	 * These are plain public ints compared by value in setState; because 0 is tested first, either
	 * one set to 0 would get the state-0 layout.
	 */
	public int resultState = 1; 
	public int flashState = 2;
	
	/**
	 * This starts as flashState, but the constructor never calls setState, so until a caller does,
	 * the visible children are the ones the constructor leaves visible: background, animated icon
	 * and labels one, two and four.
	 */
	int state = flashState;
	
	float startX = 0, startY = 0, baseY;
	
	Sprite background;
	AnimatedSprite animatedIcon, idleIcon;

	ScaledText labelOne, labelTwo, labelThree, labelFour;
	
	/**
	 * All four are reused through reset rather than recreated; the constructor decides which
	 * entity each one drives.
	 */
	ScaleModifier fadeModifier, scaleModifier, pulseModifierB, pulseModifierC;

	public  StunGunPanel(PageSelectScene controller, float pX, float pY, float pWidth, float pHeight)	{
		    super(pX, pY, pWidth, pHeight, controller.activity.panelRegion, controller.activity.vertexBufferManager);
		    this.controller = controller;
		    final MainActivity activity = controller.activity;
		    
		    baseY = pY;
			
			this.setAlpha(0.6F);
			this.setColor(0.0F, 0.0F, 0.0F);
			
			///////////////////////////////////////////////////////////////
			// BACKGROUND
			///////////////////////////////////////////////////////////////
		    float faceSize = 0.7F * pHeight;
		    // All sizes follow the panel height: for pHeight 200, faceSize is 140,
		    // backgroundHeight 84 and backgroundWidth about 115.2, placed 20 in from the right
		    // edge and 15 up from the bottom.
		    float backgroundHeight = faceSize * 0.6F;
		    float backgroundWidth = backgroundHeight * 1.3710937F;
		    background = new Sprite(pWidth - backgroundWidth - 20.0f, pHeight - backgroundHeight - 15.0F, backgroundWidth, backgroundHeight, activity.panelImageRegion, activity.vertexBufferManager);
			this.attachChild(background);
			
			///////////////////////////////////////////////////////////////
			// icons: active and animated
			///////////////////////////////////////////////////////////////
			// The animated icon is square with the same height, 20 from the left and 15 from the
			// bottom.
			float faceX = 20.0f, faceY = pHeight - backgroundHeight - 15.0f;
			animatedIcon = new AnimatedSprite(faceX, faceY, backgroundHeight, backgroundHeight, activity.iconTiledRegion, activity.vertexBufferManager);
			// The animated icon shows tile 1 of the icon region, and idleIcon shows tile 0.
			animatedIcon.setCurrentTileIndex(1);
			this.attachChild(animatedIcon);
			
			// idleIcon has the same size, sits centered in the panel, and stays hidden except in
			// flashState.
			idleIcon = new AnimatedSprite(pWidth/2.0f - backgroundHeight/2.0f, pHeight/2.0f - backgroundHeight/2.0f, backgroundHeight, backgroundHeight, activity.iconTiledRegion, activity.vertexBufferManager);
			idleIcon.setCurrentTileIndex(0);
			idleIcon.setVisible(false);
			this.attachChild(idleIcon);
			
		    ///////////////////////////////////////////////////////////////
			// Label one
		    ///////////////////////////////////////////////////////////////
			float labelX = pWidth/2.0f - 10.0f;
		    labelOne = new ScaledText ( activity, labelX, 13.0f, activity.getResources().getString(R.string.sg_label_one), activity.font);
	        labelOne.setScale(0.53f);
	        labelOne.setAlignedText(1, activity.getResources().getString(R.string.sg_label_one));
	        this.attachChild(labelOne);
	        labelOne.setZIndex(1);
	        labelOne.limitScale(420.0f);
	        
	        ///////////////////////////////////////////////////////////////
			// Label two
	        ///////////////////////////////////////////////////////////////
		    labelTwo = new ScaledText (  activity, labelX, 81.0f, activity.getResources().getString(R.string.sg_label_two), activity.font);
	        labelTwo.setScale(0.53f);
	        labelTwo.setAlignedText(1, activity.getResources().getString(R.string.sg_label_two));
	        this.attachChild(labelTwo);
	        labelTwo.setZIndex(1);
	        labelTwo.limitScale(420.0f);
	        
	        ///////////////////////////////////////////////////////////////
			// Label three
	        ///////////////////////////////////////////////////////////////
		    labelThree = new LoadingDotsText (this,  pWidth/2.0f, activity.getResources().getString(R.string.auto_start_opt), activity.font, controller);
	        labelThree.setScale(0.53f);
	        labelThree.setAlignedText(1, activity.getResources().getString(R.string.auto_start_opt));
	        this.attachChild(labelThree);
	        labelThree.setZIndex(1);
	        labelThree.setVisible(false);
	        
			// Its anchor is centered on the screen width, not the panel width, using its scaled
			// width, at y 150; the text is then set again with its current alignment and finally
			// with alignment 0.
			float dateX = (MainActivity.UI_WIDTH / 2.0f) - (labelThree.getWidthScaled() / 2.0f), dateY = 150;
			labelThree.setAnchorPosition(dateX,dateY);
	        labelThree.setAlignedText(labelThree.alignment, labelThree.getText().toString());
	        labelThree.setAlignedText(0, activity.getResources().getString(R.string.auto_start_opt));
	        labelThree.limitScale(400.0f);
	        
	        ///////////////////////////////////////////////////////////////
			// Label four
	        ///////////////////////////////////////////////////////////////
		    labelFour = new ScaledText (  activity, pWidth/2.0f, 55.0f, activity.getResources().getString(R.string.prepare_to_start), activity.font);
	        labelFour.setScale(0.53f);
	        labelFour.setAlignedText(1, activity.getResources().getString(R.string.prepare_to_start));
	        this.attachChild(labelFour);
	        labelFour.setZIndex(1);
	        labelFour.limitScale(470.0f);
	        
	        ///////////////////////////////////////////////////////////////
		    // Modifiers
	        ///////////////////////////////////////////////////////////////
	        fadeModifier = new ScaleEffectModifier(this, controller, 0);
	        fadeModifier.reset (0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
	        animatedIcon.registerEntityModifier(fadeModifier);
	        
	        scaleModifier = new IconPulseModifier(this, controller);
	        // pulseModifierB grows the background from 0.8 to 1.0 in 0.5 s. On finishing, it
	        // resets and starts pulseModifierC, which shrinks it back over 0.5 s and restarts
	        // pulseModifierB, giving a 1 s pulse that never stops. pulseModifierC needs no reset
	        // here, because PanelGrowModifier resets it before each run.
	        pulseModifierB = new PanelGrowModifier(this, controller);
	        pulseModifierB.reset (0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
	        background.registerEntityModifier(pulseModifierB);
	        pulseModifierC = new  PanelShrinkModifier(this, controller);
	        
	}
	
	/**
	 * Stores the new state, then shows one layout: 0 shows the image, the animated icon and labels
	 * one and two; resultState shows labels three and four; flashState shows only the idle icon.
	 * Any other value is stored but leaves visibility as it was.
	 */
	public void setState(int state) {
		this.state = state;
		
		if (state == 0) { 
			background.setVisible(true);
			animatedIcon.setVisible(true);
			labelOne.setVisible(true);
			labelTwo.setVisible(true);
			idleIcon.setVisible(false);
			labelThree.setVisible(false);
			labelFour.setVisible(false);
			}
		else if (state == resultState) {
			background.setVisible(false);
			animatedIcon.setVisible(false);
			labelOne.setVisible(false);
			labelTwo.setVisible(false);
			idleIcon.setVisible(false);
			labelThree.setVisible(true);
			labelFour.setVisible(true);
		} else if (state == flashState) {
			background.setVisible(false);
			animatedIcon.setVisible(false);
			labelOne.setVisible(false);
			labelTwo.setVisible(false);
			idleIcon.setVisible(true);
			labelThree.setVisible(false);
			labelFour.setVisible(false);
			}
	}
	
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
			// The base handler runs first, and the method then returns true, so the touch is
			// consumed in every state.
			super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			
	      if (pSceneTouchEvent.isActionDown()) {
	    	 
	    	  	  // Only a down press in state 0 acts, and each such press starts its own new
	    	  	  // thread, so quick repeated taps start several.
	    	  	  if (state == 0) {
	    	  		  new PanelTaskThread(this).start();
	    	  	  }
	    	  	 
	      }
	      
	    return true;
	}
    
}
