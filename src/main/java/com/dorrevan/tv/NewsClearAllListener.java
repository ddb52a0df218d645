/*
 * Confirm handler for deleting every news tip. After dismissing the dialog, it calls startLoad
 * with the "de_suoyou" action and empties newsItems. It then rebinds a new NewsCommentAdapter over
 * the now empty list so the screen clears, and toasts success.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.widget.Toast;

import com.news.adapter.NewsCommentAdapter;

class NewsClearAllListener implements DialogInterface.OnClickListener {
  final C_news_tips_Activity activity;

  NewsClearAllListener(C_news_tips_Activity activity) {
	this.activity = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
	dialog.dismiss();
	String action = "de_suoyou";
	this.activity.startLoad(action);
	this.activity.newsItems.clear();
	this.activity.newsList.setAdapter(new NewsCommentAdapter(this.activity, this.activity.newsItems));
	Toast.makeText(this.activity.getApplicationContext(), "全部删除成功", 1000).show();
  }
}
