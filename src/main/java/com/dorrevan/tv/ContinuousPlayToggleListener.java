/*
 * Click handler that flips continuous play between "on" and "off", updating the switch background,
 * the activity's playState field and the "lianxubofang" preference together, and announcing the
 * change with a toast.
 */
package com.dorrevan.tv;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class ContinuousPlayToggleListener implements View.OnClickListener {
  final C_setting_Activity activity;

  ContinuousPlayToggleListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	SharedPreferences.Editor editor = this.activity.prefs.edit();
	// A playState that is neither "on" nor "off" matches no branch, so the click changes nothing.
	if (this.activity.playState.equals("on")) {
	  this.activity.switchPlay.setBackgroundResource(R.drawable.icon_toggle_btn_off);
	  editor.putString("lianxubofang", "off");
	  this.activity.playState = "off";
	  Toast.makeText(this.activity.getApplicationContext(), "已关闭连续播放", 1000).show();
	} else if (this.activity.playState.equals("off")) {
	  this.activity.switchPlay.setBackgroundResource(R.drawable.icon_toggle_btn_on);
	  editor.putString("lianxubofang", "on");
	  this.activity.playState = "on";
	  Toast.makeText(this.activity.getApplicationContext(), "已开启连续播放", 1000).show();
	}
	editor.commit();
  }
}
