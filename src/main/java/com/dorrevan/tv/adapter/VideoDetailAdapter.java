/*
 * Maps each entry of a caller-owned list of string maps onto one layout_ping row. The constructor
 * fetches the inflater and creates one ImageLoader per adapter. getView reuses a recycled row when
 * one is given and finds each child by id. It sets name, role colour, wallet label, content, reply
 * text, time and status icon, then asks the loader for the photo unless data saving is on.
 */
package com.dorrevan.tv.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevan.tv.ImageConfig;
import com.dorrevan.tv.R;
import com.dorrevan.tv.Video_detail;
import com.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds comment rows for a video. Each list item must be a HashMap<String, String> keyed by the
 * Video_detail key fields.
 */
public class VideoDetailAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList items;
	/**
	 * Static, so all instances share one inflater, and each new adapter of this class replaces it
	 * for the rest.
	 */
	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	/**
	 * Reassigned for each row, so these only refer to the views of the most recently bound row.
	 */
	private ImageView stateImg;
	private TextView tagt, tvbaozi;

	public VideoDetailAdapter(Activity a, ArrayList d) {
		activity = a;
		// Stored by reference; later edits the caller makes to this list appear on the next
		// getCount and getView.
		items = d;
		inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the row map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row keeps its old contents, so every view below has to be set on each call.
		if (convertView == null)
			vi = inflater.inflate(R.layout.layout_ping, null);

		TextView txt_at = (TextView) vi.findViewById(R.id.layout_ping_name);
		TextView txt_comment_time = (TextView) vi
				.findViewById(R.id.layout_ping_time);
		TextView txt_comment = (TextView) vi
				.findViewById(R.id.layout_ping_comment);
		ImageView img_comment = (ImageView) vi
				.findViewById(R.id.layout_ping_photo);
		TextView huifu_all = (TextView) vi
				.findViewById(R.id.layout_ping_huifu_all);
		stateImg = (ImageView) vi.findViewById(R.id.layout_ping_state);
		tagt = (TextView) vi.findViewById(R.id.comment_vip_state);
		tvbaozi = (TextView) vi.findViewById(R.id.layout_comment_xiao_state);
		HashMap<String, String> mlist = new HashMap<String, String>();

		// Throws ClassCastException when the item is not a HashMap; a key that is not present
		// reads as null.
		mlist = (HashMap<String, String>) items.get(position);
		txt_at.setText(mlist.get(Video_detail.usernameKey));
		String userRole = mlist.get(Video_detail.vipKey);
		// vipKey must be present, because a null role throws NullPointerException here. "1"
		// shows red with the tag, "hm" shows red without it, and anything else shows grey.
		if (userRole.equals("1")) {
			txt_at.setTextColor(Color.RED);
			tagt.setVisibility(View.VISIBLE);
		} else if(userRole.equals("hm")){
			txt_at.setTextColor(Color.RED);
			tagt.setVisibility(View.GONE);
		} else {
			txt_at.setTextColor(Color.rgb(86, 86, 86));
			tagt.setVisibility(View.GONE);
		}
		
		// Both wallet keys must be non-null. Hidden "0" with amount "12" shows 钱包：12元. An amount
		// of "0", or a hidden value other than "0", hides the label.
		if (mlist.get(Video_detail.walletHiddenKey).equals("0")) {
			if (!mlist.get(Video_detail.walletKey).equals("0")) {
				tvbaozi.setVisibility(View.VISIBLE);
				tvbaozi.setText("钱包" + "："
						 + mlist.get(Video_detail.walletKey)
						+ "元");
			} else {
				tvbaozi.setVisibility(View.GONE);

			}
		} else {
			tvbaozi.setVisibility(View.GONE);
		}
		txt_comment.setText(mlist.get(Video_detail.contentKey));
		
		// The reply text is shown exactly as stored in the map.
		huifu_all.setText(mlist.get(Video_detail.replyKey));
		
		txt_comment_time.setText(mlist
				.get(Video_detail.timeKey));
		 // 设置评论认证状态
		String tempStatue = mlist.get(Video_detail.sexKey);
		// Null-safe, so a missing value gets ping_icon.
		if ("0".equals(tempStatue)) {
			stateImg.setImageResource(R.drawable.ping_cel);
		} else {
			stateImg.setImageResource(R.drawable.ping_icon);
		}

		// The photo is loaded only when DATA_SAVER_FLAG is exactly "off".
		if (ImageConfig.DATA_SAVER_FLAG.equals("off")) {
			imageLoader.displayImage(mlist.get(Video_detail.imgKey),
					img_comment);
		}
		return vi;
	}
	
}
