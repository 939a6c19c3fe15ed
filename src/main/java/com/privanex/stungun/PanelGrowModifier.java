/*
 * Scale modifier built with a zero duration and zero scales, so the real values come from a later
 * reset. When it finishes, it resets pulseModifierC to shrink the panel background from 1.0 to 0.8
 * over half a second and starts it, handing off to the shrink step of the pulse.
 */
package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PanelGrowModifier extends ScaleModifier {
	
	final PageSelectScene controller;
	final StunGunPanel panel;
	
	PanelGrowModifier(StunGunPanel panel, PageSelectScene controller) { 
		super(0, 0, 0);
		this.panel = panel; 
		this.controller = controller; 
	}
    
    @Override
    protected void onModifierFinished (IEntity pEntity) {
    	StunGunPanel panel = this.panel;
    	// The reset must come before registering so the reused modifier runs again instead of
    	// staying finished.
    	panel.pulseModifierC.reset(0.5f, 1.0f, 0.8f, 1.0f, 0.8f);
    	panel.background.registerEntityModifier(panel.pulseModifierC);
    	super.onModifierFinished(pEntity);
    }
    
    @Override
    protected void onModifierStarted (IEntity pEntity) {
        super.onModifierStarted(pEntity);
    }
};
