/*
 * Thread that posts a DelayedTask, built from itself and 1, to the UI thread, then sleeps 10 ms
 * and ends; an interrupt only prints its trace.
 */
package com.privanex.stungun;

final class PanelTaskThread extends Thread {
	
	final StunGunPanel panel;
	
	PanelTaskThread(StunGunPanel panel) {
		this.panel = panel; 
	}
    
	public void run() {
			try{
			 this.panel.controller.activity.context.runOnUiThread(new DelayedTask (this, 1));
		  	 sleep(10);
			}	catch (InterruptedException e) {
				e.printStackTrace();
			}	
	}
	
}
