/*
 * Click handler that starts C_user_center from C_shoucang_Activity and then applies a fade
 * transition.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

class ShoucangUserCenterListener implements View.OnClickListener {
  final C_shoucang_Activity activity;

  ShoucangUserCenterListener(C_shoucang_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	Intent intent = new Intent();
	intent.setClass(this.activity, C_user_center.class);
	this.activity.startActivity(intent);
	// Only an open menu is toggled, which closes it; a closed menu is left closed.
	if (MenuHorizontalScrollView.menuShown)
	  this.activity.slidingMenu.toggleMenu();
	this.activity.overridePendingTransition(R.anim.fade, R.anim.hold);
  }
}
