package com.dorrevan.tv;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final Search_activity activity;

    SearchClickListener(Search_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Concatenating with "" turns a null keyword into the text "null".
        this.activity.openResults("" + this.activity.keyword);
    }
}
