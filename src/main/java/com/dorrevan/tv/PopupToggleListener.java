/*
 * Click handler that toggles the "xianshitanping" preference between "on" and "off", with
 * popupState and the switch background following the same value, and confirms by toast.
 */
package com.dorrevan.tv;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class PopupToggleListener implements View.OnClickListener {
  final C_setting_Activity activity;

  PopupToggleListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  /**
   * A fresh editor is taken per click, so the commit at the end saves only the value chosen in
   * this click.
   */
  public void onClick(View view) {
	SharedPreferences.Editor editor = this.activity.prefs.edit();
	if (this.activity.popupState.equals("on")) {
	  this.activity.switchPopup.setBackgroundResource(R.drawable.icon_toggle_btn_off);
	  editor.putString("xianshitanping", "off");
	  this.activity.popupState = "off";
	  Toast.makeText(this.activity.getApplicationContext(), "已关闭弹屏", 1000).show();
	} else if (this.activity.popupState.equals("off")) {
	  this.activity.switchPopup.setBackgroundResource(R.drawable.icon_toggle_btn_on);
	  editor.putString("xianshitanping", "on");
	  this.activity.popupState = "on";
	  Toast.makeText(this.activity.getApplicationContext(), "已开启弹屏", 1000).show();
	}
	editor.commit();
  }
}
