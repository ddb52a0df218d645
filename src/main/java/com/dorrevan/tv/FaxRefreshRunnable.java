/*
 * Runnable that reloads the owning C_fax_Activity by calling its loadItems when run.
 */
package com.dorrevan.tv;

class FaxRefreshRunnable implements Runnable {
  final C_fax_Activity activity;

  FaxRefreshRunnable(C_fax_Activity activity) {
	this.activity = activity;
  }

  public void run() {
	this.activity.loadItems();
  }
}
