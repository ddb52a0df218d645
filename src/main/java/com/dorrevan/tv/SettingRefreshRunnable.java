/*
 * Runnable that calls clearCache on the owning settings activity each time it runs.
 */
package com.dorrevan.tv;

class SettingRefreshRunnable implements Runnable {
  final C_setting_Activity activity;

  SettingRefreshRunnable(C_setting_Activity activity) {
	this.activity = activity;
  }

  public void run() {
	this.activity.clearCache();
  }
}
