/*
 * Keeps Search_activity in step with the search box. On each change, text in the box shows the
 * clear button and fetches suggestions. An empty box hides the button and fetches hot words
 * instead.
 */
package com.dorrevan.tv;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final Search_activity activity;

    SearchTextWatcher(Search_activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // keyword is stored before either branch runs, so a later search tap reads the latest
        // text.
        this.activity.keyword = s;
        if (!TextUtils.isEmpty(s)) {
            this.activity.clearView.setVisibility(View.VISIBLE);
            this.activity.fetchSuggest();
        } else if (TextUtils.isEmpty(s)) {
            this.activity.clearView.setVisibility(View.GONE);
            this.activity.fetchHotWords();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
