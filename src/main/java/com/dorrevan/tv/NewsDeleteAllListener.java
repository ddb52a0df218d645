/*
 * Confirming button of a delete-all dialog on the news screen. It asks the activity to fetch with
 * the "de_suoyou" action, empties the local list and shows a toast.
 */
package com.dorrevan.tv;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

import com.news.adapter.NewsCommentAdapter;

class NewsDeleteAllListener implements DialogInterface.OnClickListener {

	final C_news_Activity activity;

	NewsDeleteAllListener(C_news_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.fetchData("de_suoyou");
		activity.newsList.clear();
		// A new adapter over the emptied list makes the list view redraw with no rows.
		activity.newsAdapter = new NewsCommentAdapter(activity, activity.newsList);
		activity.newsListView.setAdapter(activity.newsAdapter);
		activity.emptyView.setVisibility(View.GONE);
		Toast toast = Toast.makeText(activity.getApplicationContext(), "全部删除成功", 1000);
		toast.show();
	}
}
