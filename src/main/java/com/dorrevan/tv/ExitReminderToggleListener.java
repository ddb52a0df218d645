/*
 * Click handler that switches the "tuichutixing" preference between "on" and "off", keeping the
 * activity's exitState and the switch's download_select drawables in step, and toasts the result.
 */
package com.dorrevan.tv;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class ExitReminderToggleListener implements View.OnClickListener {
  final C_setting_Activity activity;

  ExitReminderToggleListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	SharedPreferences.Editor editor = this.activity.prefs.edit();
	if (this.activity.exitState.equals("on")) {
	  this.activity.switchExit.setBackgroundResource(R.drawable.download_select_no);
	  editor.putString("tuichutixing", "off");
	  this.activity.exitState = "off";
	  Toast.makeText(this.activity.getApplicationContext(), "已关闭退出提醒", 1000).show();
	} else if (this.activity.exitState.equals("off")) {
	  this.activity.switchExit.setBackgroundResource(R.drawable.download_select);
	  editor.putString("tuichutixing", "on");
	  this.activity.exitState = "on";
	  Toast.makeText(this.activity.getApplicationContext(), "已开启退出提醒", 1000).show();
	}
	// Committed once after the branch; if exitState held neither value, the editor has no changes
	// and storage stays as it was.
	editor.commit();
  }
}
