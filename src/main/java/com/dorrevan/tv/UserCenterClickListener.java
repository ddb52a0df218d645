/*
 * Opens the user centre from the side-menu page and closes the menu if it is out.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;

import xmu.software.acbuwa.ui.MenuHorizontalScrollView;

class UserCenterClickListener implements View.OnClickListener {

	final C_fax_Activity activity;

	UserCenterClickListener(C_fax_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(activity, C_user_center.class);
		activity.startActivity(intent);
		// The static flag is checked first because toggling a closed menu would open it.
		if (MenuHorizontalScrollView.menuShown) {
			activity.getMenuScrollView().toggleMenu();
		}
		// Called after startActivity so the scale and fade animations apply to this transition.
		activity.overridePendingTransition(R.anim.my_scale_action,
				R.anim.my_alpha_action);
	}
}
