/*
 * Binds each search result, a string-to-string map at the adapter position, to a list_row view
 * showing a thumbnail, title, formatted time and play count. The list calls getView for each
 * visible row, passing a recycled view when it has one. Each row's image URL goes to this
 * adapter's image loader.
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

import com.dorrevan.tv.R;
import com.dorrevan.tv.Search_jieguo_activity;
import com.dorrevan.tv.TimeFormatter;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultListAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList items;
	/**
	 * Static, so all instances share the inflater set by the most recently constructed adapter.
	 */
	private static LayoutInflater inflater = null;
	public com.image.loader.ImageLoader imageLoader;

	public ResultListAdapter(Activity a, ArrayList d) {
		activity = a;
		items = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new com.image.loader.ImageLoader(activity.getApplicationContext());
				 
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
			vi = inflater.inflate(R.layout.list_row, null);

		ImageView thumb_image = (ImageView) vi.findViewById(R.id.imgView_image);
		TextView timeView = (TextView) vi.findViewById(R.id.tv_author);//时间
		TextView titleView = (TextView) vi.findViewById(R.id.tv_titie);
		TextView viewsAmount = (TextView) vi.findViewById(R.id.tv1); // 浏览量
	

		HashMap<String, String> temp = (HashMap<String, String>) items.get(position);
		
		// When "BE" is "0" the title stands alone; otherwise "BE" is appended after a space.
		if ("0".equals(temp.get("BE"))) {
			titleView.setText(temp.get(Search_jieguo_activity.KEY_TITLE));
		}else {
			titleView.setText(temp.get(Search_jieguo_activity.KEY_TITLE)+" "+temp.get("BE"));
		}
        
		timeView.setText(new TimeFormatter().formatDuration(temp.get(Search_jieguo_activity.KEY_AUTHOR)));
		// A missing or non-integer "VA" makes parseInt throw NumberFormatException.
		int tt = Integer.parseInt(temp.get("VA"));
		
		// Counts above 10000 are divided by 10000 with integer division and given the
		// ten-thousands unit, so 25000 shows as 2. Exactly 10000 is not above the limit and shows
		// in full.
		if (tt > 10000) {
			viewsAmount.setText("播放量：" + tt / 10000 + "万");
		} else {
			viewsAmount.setText("播放量：" + tt);
		}

		imageLoader.displayImage(
				temp.get("AU"), thumb_image);
		return vi;
	}
}
