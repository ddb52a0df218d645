/*
 * Runnable posted by WelcomeDialogListener that reaches the welcome activity through its owner and
 * shows the disclaimer.
 */
package com.dorrevan.tv;

class WelcomeDelayRunnable implements Runnable {
    WelcomeDelayRunnable(WelcomeDialogListener owner){
    	super();
    	this.owner = owner;
    }

    @Override
    public void run() {
    	owner.activity.showDisclaimer();
    }

    final WelcomeDialogListener owner;
}
