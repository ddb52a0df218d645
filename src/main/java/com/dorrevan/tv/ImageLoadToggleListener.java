/*
 * Click handler for the "_2g3gjiesheng" setting that flips four things together between "on" and
 * "off": the switch image, the activity's protectState, the stored value and the global
 * ImageConfig.DATA_SAVER_FLAG. It then shows a long toast.
 */
package com.dorrevan.tv;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class ImageLoadToggleListener implements View.OnClickListener {
  final C_setting_Activity activity;

  ImageLoadToggleListener(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	SharedPreferences.Editor editor = this.activity.prefs.edit();
	if (this.activity.protectState.equals("on")) {
	  this.activity.switchProtect.setBackgroundResource(R.drawable.icon_toggle_btn_off);
	  editor.putString("_2g3gjiesheng", "off");
	  this.activity.protectState = "off";
	  // Setting the static flag here makes the change take effect at once, without waiting for
	  // routeToNextScreen to copy the preference into ImageConfig on the next start.
	  ImageConfig.DATA_SAVER_FLAG = "off";
	  Toast.makeText(this.activity.getApplicationContext(), "已关闭省流量方案，将加载图片资源", Toast.LENGTH_LONG).show();
	} else if (this.activity.protectState.equals("off")) {
	  this.activity.switchProtect.setBackgroundResource(R.drawable.icon_toggle_btn_on);
	  editor.putString("_2g3gjiesheng", "on");
	  this.activity.protectState = "on";
	  ImageConfig.DATA_SAVER_FLAG = "on";
	  Toast.makeText(this.activity.getApplicationContext(), "已开启流量节省方案，将不加载所有图片资源", Toast.LENGTH_LONG).show();
	}
	editor.commit();
  }
}
