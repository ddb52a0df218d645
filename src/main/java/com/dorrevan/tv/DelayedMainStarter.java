/*
 * Runnable that opens tv_MainActivity from the owner's pager activity with a fade transition, then
 * finishes that activity so that back does not return to it.
 */
package com.dorrevan.tv;

import android.content.Intent;

class DelayedMainStarter implements Runnable { 
    DelayedMainStarter(PageChangeListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        Intent intent = new Intent();
        intent.setClass(owner.pager, tv_MainActivity.class);
        owner.pager.startActivity(intent);
        owner.pager.overridePendingTransition(R.anim.fade, R.anim.hold);
        owner.pager.finish();
    }

    final PageChangeListener owner;
}
