package com.dorrevan.tv;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Opens the results for the tapped row of a hot word.
 */
class SuggestionItemClickListener implements AdapterView.OnItemClickListener {
	final Search_activity activity;

	SuggestionItemClickListener(Search_activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map map = (Map) parent.getItemAtPosition(position);
		activity.openResults((String) map.get("ci"));
	}
}
