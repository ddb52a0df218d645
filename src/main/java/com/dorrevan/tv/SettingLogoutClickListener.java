/*
 * Click handler that toggles the settings activity's sliding menu and does nothing else.
 */
package com.dorrevan.tv;

import android.view.View;

class SettingLogoutClickListener implements View.OnClickListener {
  final C_setting_Activity activity;

  SettingLogoutClickListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	this.activity.slidingMenu.toggleMenu();
  }
}
