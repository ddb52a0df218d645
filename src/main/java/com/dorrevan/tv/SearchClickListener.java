package com.dorrevan.tv;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final Search_activity activity;

    SearchClickListener(Search_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // keyword starts empty, so a tap before any typing searches for no text, not "null".
        this.activity.openResults("" + this.activity.keyword);
    }
}
