/*
 * Click handler that toggles the sliding menu of the owning C_shoucang_Activity and does nothing
 * else.
 */
package com.dorrevan.tv;

import android.view.View;

class ShoucangBackClickListener implements View.OnClickListener {
  final C_shoucang_Activity activity;

  ShoucangBackClickListener(C_shoucang_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	this.activity.slidingMenu.toggleMenu();
  }
}
