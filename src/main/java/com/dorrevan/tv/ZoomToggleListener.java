/*
 * Click handler that flips the "suofang" preference between "on" and "off", keeping zoomState and
 * the switch's download_select drawables in step, and shows a toast.
 */
package com.dorrevan.tv;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class ZoomToggleListener implements View.OnClickListener {
  final C_setting_Activity activity;

  ZoomToggleListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	SharedPreferences.Editor editor = this.activity.prefs.edit();
	// States are compared by string value; any other state skips both branches, and the commit
	// saves nothing new.
	if (this.activity.zoomState.equals("on")) {
	  this.activity.switchZoom.setBackgroundResource(R.drawable.download_select_no);
	  editor.putString("suofang", "off");
	  this.activity.zoomState = "off";
	  Toast.makeText(this.activity.getApplicationContext(), "关闭成功", 1000).show();
	} else if (this.activity.zoomState.equals("off")) {
	  this.activity.switchZoom.setBackgroundResource(R.drawable.download_select);
	  editor.putString("suofang", "on");
	  this.activity.zoomState = "on";
	  Toast.makeText(this.activity.getApplicationContext(), "已开启", 1000).show();
	}
	editor.commit();
  }
}
