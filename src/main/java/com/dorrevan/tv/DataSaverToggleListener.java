/*
 * Click handler for the "liuliangbaohu" setting that swaps the switch image, the activity's
 * dataState and the stored value between "on" and "off", then toasts the new state.
 */
package com.dorrevan.tv;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class DataSaverToggleListener implements View.OnClickListener {
  final C_setting_Activity activity;

  DataSaverToggleListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	SharedPreferences.Editor editor = this.activity.prefs.edit();
	if (this.activity.dataState.equals("on")) {
	  this.activity.switchData.setBackgroundResource(R.drawable.icon_toggle_btn_off);
	  editor.putString("liuliangbaohu", "off");
	  this.activity.dataState = "off";
	  Toast.makeText(this.activity.getApplicationContext(), "已关闭流量提醒", 1000).show();
	} else if (this.activity.dataState.equals("off")) {
	  this.activity.switchData.setBackgroundResource(R.drawable.icon_toggle_btn_on);
	  editor.putString("liuliangbaohu", "on");
	  this.activity.dataState = "on";
	  Toast.makeText(this.activity.getApplicationContext(), "已开启", 1000).show();
	}
	// One commit writes whichever branch ran, and Welcome_tvMainactivity.onCreate reads this value
	// to decide whether to show its mobile-data prompt.
	editor.commit();
  }
}
