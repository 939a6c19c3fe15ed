/*
 * Scale modifier built with a zero duration and zero scales, so the real values come from a later
 * reset. When it finishes, it restarts the panel's fadeModifier on the animated icon, growing it
 * from 0.8 to 1.0 over half a second.
 */
package com.privanex.stungun;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class IconPulseModifier extends ScaleModifier {
	
	final PageSelectScene controller;
	final StunGunPanel panel;
	
	IconPulseModifier(StunGunPanel panel, PageSelectScene controller) { 
		super(0, 0, 0);
		this.panel = panel; 
		this.controller = controller; 
	}
    
    @Override
    protected void onModifierFinished (IEntity pEntity) {
    	StunGunPanel panel = this.panel;
    	// The reset must come before registering, or the reused modifier would still count as
    	// finished and would not run again.
    	panel.fadeModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
    	panel.animatedIcon.registerEntityModifier(panel.fadeModifier);
    	super.onModifierFinished(pEntity);
    }
    
    @Override
    protected void onModifierStarted (IEntity pEntity) {
        super.onModifierStarted(pEntity);
    }
};
