/*
 * Binds each search result map at a list position to a search_list_item row. The row holds a
 * title, the author text, and labelled introduction, category, actor and play-count lines. A
 * thumbnail is loaded by the image loader from the "AU" value. Rows reuse the list's recycled view
 * when one is given and are otherwise freshly inflated.
 */
package com.g.search.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.image.loader.ImageLoader;
import com.dorrevan.tv.R;
import com.dorrevan.tv.Search_jieguo_activity;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchResultAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList items;
	/**
	 * The inflater is static, shared by every instance and replaced by each constructor call.
	 */
	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;

	public SearchResultAdapter(Activity a, ArrayList d) {
		activity = a;
		items = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(
				activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		if (convertView == null)
			vi = inflater.inflate(R.layout.search_list_item, null);

		ImageView thumb_image = (ImageView) vi.findViewById(R.id.imgView_image);
		TextView tv_author = (TextView) vi.findViewById(R.id.tv_author);
		TextView tv_titie = (TextView) vi.findViewById(R.id.tv_titie);

		TextView tv1 = (TextView) vi.findViewById(R.id.tv1); // 介绍
		TextView tv2 = (TextView) vi.findViewById(R.id.tv2); // 类别
		TextView tv3 = (TextView) vi.findViewById(R.id.tv3); // 演员
		TextView tv4 = (TextView) vi.findViewById(R.id.tv4); // 播放量

		// The cast assumes each element of items is a HashMap of strings; any other element type
		// throws ClassCastException here.
		HashMap<String, String> temp = (HashMap<String, String>) items.get(position);

		tv_titie.setText(temp.get(Search_jieguo_activity.KEY_TITLE));
		tv_author.setText(temp.get(Search_jieguo_activity.KEY_AUTHOR));
		tv1.setText("介绍：" + temp.get(Search_jieguo_activity.KEY_TYPE));
		tv2.setText("类别：" + temp.get("BE"));
		tv3.setText("演员：" + temp.get("BM"));
		// Above 10000 the count is divided by 10000 with integer division, so 123456 becomes 12. A
		// missing or non-numeric "VA" throws NumberFormatException.
		int tt = Integer.parseInt(temp.get("VA"));
		if (tt > 10000) {
			tv4.setText("播放量：" + tt / 10000 + "万");
		} else {
			tv4.setText("播放量：" + tt);
		}

		imageLoader.displayImage(
				temp.get("AU"), thumb_image);
		return vi;
	}
}
