package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * When its scale finishes, the panel background grows again through pulseModifierB; with
 * PanelGrowModifier this forms an endless pulse.
 */
final class PanelShrinkModifier extends ScaleModifier {
	
	final PageSelectScene controller;
	final StunGunPanel panel;
	
	PanelShrinkModifier(StunGunPanel panel, PageSelectScene controller) { 
		// Zero duration and zero scales until reset; each pulse half gets its values only when it
		// is handed off.
		super(0, 0, 0);
		this.panel = panel; 
		this.controller = controller; 
	}
    
    @Override
    protected void onModifierFinished (IEntity pEntity) {
    	StunGunPanel panel = this.panel;
    	// Half a second scaling from 0.8 to 1.0.
    	panel.pulseModifierB.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
    	panel.background.registerEntityModifier(panel.pulseModifierB);
    	// The hand-off happens before the base finish handling, as in PanelGrowModifier.
    	super.onModifierFinished(pEntity);
    }
    
    @Override
    protected void onModifierStarted (IEntity pEntity) {
        super.onModifierStarted(pEntity);
    }
};
