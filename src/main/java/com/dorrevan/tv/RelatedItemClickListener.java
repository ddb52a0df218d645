package com.dorrevan.tv;

/**
 * Opens the results for the tapped row of a typed suggestion, as a hot word's row does.
 */
class RelatedItemClickListener extends SuggestionItemClickListener {

	RelatedItemClickListener(Search_activity activity) {
		super(activity);
	}
}
