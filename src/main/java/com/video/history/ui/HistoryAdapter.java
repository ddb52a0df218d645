package com.video.history.ui;

import android.app.Activity;

import com.favorite.list.adapter.FavoritesAdapter;

import java.util.ArrayList;

/** Rows of C_zuijin_Activity: the favourites' row (history rows carry no rating). */
public class HistoryAdapter extends FavoritesAdapter {

	public HistoryAdapter(Activity activity, ArrayList items) {
		super(activity, items);
	}
}
