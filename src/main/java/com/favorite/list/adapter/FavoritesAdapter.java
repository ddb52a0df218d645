package com.favorite.list.adapter;

import android.app.Activity;

import com.common.ui.adapter.VideoListAdapter;

import java.util.ArrayList;

/** Rows of C_shoucang_Activity: picture, name, description and rating of a favourite video. */
public class FavoritesAdapter extends VideoListAdapter {

	public FavoritesAdapter(Activity activity, ArrayList items) {
		super(activity, items, "name", "jieshao", "pingfen", "imgurl");
	}
}
