package com.dorrevan.tv;

import android.view.View;

/**
 * Empties the input; SearchTextWatcher then hides the clear icon and reloads the hot words.
 */
class ClearSearchClickListener implements View.OnClickListener {
	final Search_activity activity;

	ClearSearchClickListener(Search_activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchInput.setText("");
	}
}
