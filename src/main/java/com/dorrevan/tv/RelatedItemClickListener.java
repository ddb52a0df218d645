package com.dorrevan.tv;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

/**
 * Opens the results for the tapped row of a typed suggestion.
 */
class RelatedItemClickListener implements AdapterView.OnItemClickListener {
	final Search_activity activity;

	RelatedItemClickListener(Search_activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Map map = (Map) parent.getItemAtPosition(position);
		activity.openResults((String) map.get("ci"));
	}
}
