/*
 * Adapter that shows a list of HashMap rows, one inflated video_list_item view per row. It fills
 * three text views and an image from the row's values under four key names. The public constructor
 * reads those names from L_video's static fields when the adapter is built, and the protected one
 * lets a subclass choose others. Images go through one ImageLoader per adapter.
 */
package com.common.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevan.tv.ImageConfig;
import com.dorrevan.tv.L_video;
import com.dorrevan.tv.R;
import com.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/** Rows of picture, name, description and rating: L_video's, keyed by its current key names, by default. */
public class VideoListAdapter extends BaseAdapter {

	private ArrayList items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	private final String nameKey, textKey, scoreKey, imageKey;

	public VideoListAdapter(Context context, ArrayList items) {
		this(context, items, L_video.titleKey, L_video.secondTitleKey, L_video.scoreKey, L_video.pic2Key);
	}

	protected VideoListAdapter(Context context, ArrayList items, String nameKey, String textKey, String scoreKey,
			String imageKey) {
		this.items = items;
		this.nameKey = nameKey;
		this.textKey = textKey;
		this.scoreKey = scoreKey;
		this.imageKey = imageKey;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context.getApplicationContext());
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
		// A recycled row view is reused as is, and every field below is set again, so no value
		// from an earlier row stays on screen.
		View vi = convertView != null ? convertView : inflater.inflate(R.layout.video_list_item, parent, false);
		HashMap<String, String> item = (HashMap<String, String>) items.get(position);
		((TextView) vi.findViewById(R.id.item_name)).setText(item.get(nameKey));
		((TextView) vi.findViewById(R.id.item_jieshao)).setText(item.get(textKey));
		((TextView) vi.findViewById(R.id.item_pingfen)).setText(item.get(scoreKey));
		// Any DATA_SAVER_FLAG value other than "off" passes null in place of the row's image URL.
		imageLoader.displayImage("off".equals(ImageConfig.DATA_SAVER_FLAG) ? item.get(imageKey) : null,
				(ImageView) vi.findViewById(R.id.item_img));
		return vi;
	}
}
