/*
 * Click handler that hands the clear-all action to the activity's confirmClearAll without acting
 * on the list itself.
 */
package com.dorrevan.tv;

import android.view.View;

class ShoucangClearAllClickListener implements View.OnClickListener {
  final C_shoucang_Activity activity;

  ShoucangClearAllClickListener(C_shoucang_Activity activity) {
	this.activity = activity;
  }

  public void onClick(View view) {
	this.activity.confirmClearAll();
  }
}
