/*
 * A text element whose per-frame update animates the panel's loading label with zero to three
 * trailing dots. It uses the panel's startX as a timer and startY as the dot count.
 */
package com.privanex.stungun;

import org.andengine.opengl.font.Font;

final class LoadingDotsText extends ScaledText {
	final PageSelectScene pageScene;

	final StunGunPanel panel;

	LoadingDotsText(final StunGunPanel pStunGunPanel, final float pY, final String pText, final Font dotsFont, final PageSelectScene level) {
		super(pStunGunPanel.controller.activity, pY, 150.0F, pText, dotsFont);
		panel = pStunGunPanel;
		pageScene = level;
	}

	@Override
	protected final void onManagedUpdate(final float pSecondsElapsed) {
		final StunGunPanel panel = this.panel;

		panel.startX += pSecondsElapsed;
		// Every 0.3 s the count steps 1, 2, 3 and then wraps to 0, so 1.2 s gives a full cycle.
		// startX resets to zero, which drops any overshoot past 0.3.
		if (panel.startX >= 0.3f) {
			panel.startX = 0f;
			panel.startY++;
			if (panel.startY > 3f) panel.startY = 0f;

			String dots = "";
			for (int i = 0; i < panel.startY; i++) dots += ".";

			panel.labelThree.setAlignedText(0, panel.controller.activity.getResources().getString(R.string.str_loading) + dots);
		}

		super.onManagedUpdate(pSecondsElapsed);
	}
}
