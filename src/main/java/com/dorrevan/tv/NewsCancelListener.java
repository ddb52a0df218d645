/*
 * Dialog button handler that only dismisses the dialog, leaving the C_news_tips_Activity and its
 * list untouched.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;

class NewsCancelListener implements DialogInterface.OnClickListener {
  final C_news_tips_Activity activity;

  NewsCancelListener(C_news_tips_Activity activity) {
	this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
  }
}
