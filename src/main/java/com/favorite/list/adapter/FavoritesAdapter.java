package com.favorite.list.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevan.tv.ImageConfig;
import com.dorrevan.tv.R;
import com.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/** Rows of C_shoucang_Activity: picture, name, description and rating of a favourite video. */
public class FavoritesAdapter extends BaseAdapter {

	private ArrayList items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;

	public FavoritesAdapter(Activity activity, ArrayList items) {
		this.items = items;
		inflater = LayoutInflater.from(activity);
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView != null ? convertView : inflater.inflate(R.layout.video_list_item, parent, false);
		HashMap<String, String> item = (HashMap<String, String>) items.get(position);
		((TextView) vi.findViewById(R.id.item_name)).setText(item.get("name"));
		((TextView) vi.findViewById(R.id.item_jieshao)).setText(item.get("jieshao"));
		((TextView) vi.findViewById(R.id.item_pingfen)).setText(item.get("pingfen"));
		imageLoader.displayImage("off".equals(ImageConfig.DATA_SAVER_FLAG) ? item.get("imgurl") : null,
				(ImageView) vi.findViewById(R.id.item_img));
		return vi;
	}
}
