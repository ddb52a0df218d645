/*
 * Shows a list of string-map records as rows with a content text and a time, reusing recycled
 * rows.
 */
package com.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorrevan.tv.C_news_Activity;
import com.dorrevan.tv.R;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsWatchAdapter extends BaseAdapter {
	private Activity activity;
	/**
	 * Static, shared by every instance, and reassigned by each constructor.
	 */
	private static LayoutInflater inflater = null;
	private ArrayList items;
	
	
	public NewsWatchAdapter(Activity activity, ArrayList items) {

		this.activity = activity;
		this.items = items;
		
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the record.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View vi = convertView;
		
		// A new row is inflated only without a recycled one; both texts are reset below for the
		// new record.
		if (vi == null)
			vi = inflater.inflate(R.layout.comment_watch_item, null);
		
				
		TextView tv_time = (TextView)vi.findViewById(R.id.time);
				
		TextView tv_content = (TextView)vi.findViewById(R.id.tv_content);
		
		
		HashMap<String, String> item = new HashMap<String, String>();
		// Elements must be HashMaps, otherwise this cast throws ClassCastException.
		item = (HashMap<String, String>) items.get(position);
		
				
		// A missing key yields null, which the TextView shows as empty.
		tv_content.setText(item.get(C_news_Activity.pNeirongKey));		
		tv_time.setText(item.get(C_news_Activity.timeKey));
				
		return vi;
	}

}
