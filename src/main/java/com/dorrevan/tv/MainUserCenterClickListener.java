package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

class MainUserCenterClickListener implements View.OnClickListener {

	final tv_MainActivity activity;

	MainUserCenterClickListener(tv_MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, C_user_center.class);
		activity.startActivity(intent);
		// menuShown is a static flag, so the menu is closed only when that flag says it is open.
		if (MenuHorizontalScrollView.menuShown) {
			activity.menuScrollView.close();
		}
		// Must follow startActivity so these animations apply to that transition.
		activity.overridePendingTransition(R.anim.my_scale_action,
				R.anim.my_alpha_action);
	}
}
