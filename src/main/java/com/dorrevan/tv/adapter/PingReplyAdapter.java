/*
 * Turns each map in a caller-owned list into one reply row for an AdapterView. The constructor
 * fetches the layout inflater and creates one ImageLoader. getView reuses a recycled row when
 * offered and finds its children by id. It then binds name, role colour, wallet label, content,
 * time and status icon, and requests the photo unless data saving is on. getCount reads the list
 * size on each call, so the passed list stays the live data source.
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
import com.dorrevan.tv.Ping_huifu_Avtivity;
import com.dorrevan.tv.R;
import com.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Binds reply rows using layout_ping_reply. That layout has no reply-count field, so none is
 * looked up. Each item must be a HashMap<String, String> keyed by the Ping_huifu_Avtivity *_KEY
 * constants.
 */
public class PingReplyAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList items;
	/**
	 * Static, so all instances share it, and constructing another adapter of this class replaces
	 * it for every one of them.
	 */
	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	/**
	 * Overwritten on every getView call, so they point only at the views of the last row bound.
	 */
	private ImageView stateImg;
	private TextView tagt, tvbaozi;

	public PingReplyAdapter(Activity a, ArrayList d) {
		activity = a;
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
		// Gives back the position, not the row map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// When a recycled row is passed in, it keeps its old values until each view below is set
		// again.
		if (convertView == null)
			vi = inflater.inflate(R.layout.layout_ping_reply, null);
		TextView txt_at = (TextView) vi.findViewById(R.id.layout_ping_name);
		TextView txt_comment_time = (TextView) vi
				.findViewById(R.id.layout_ping_time);
		TextView txt_comment = (TextView) vi
				.findViewById(R.id.layout_ping_comment);
		ImageView img_comment = (ImageView) vi
				.findViewById(R.id.layout_ping_photo);
		stateImg = (ImageView) vi.findViewById(R.id.layout_ping_state);
		tagt = (TextView) vi.findViewById(R.id.comment_vip_state);
		tvbaozi = (TextView) vi.findViewById(R.id.layout_comment_xiao_state);
		HashMap<String, String> mlist = new HashMap<String, String>();

		// A non-HashMap item throws ClassCastException; a key that is not present reads as null.
		mlist = (HashMap<String, String>) items.get(position);
		txt_at.setText(mlist.get(Ping_huifu_Avtivity.USERNAME_KEY));
		String userRole = mlist.get(Ping_huifu_Avtivity.VIP_KEY);
		// A null VIP_KEY throws NullPointerException. "1" gives red with the tag, "hm" gives red
		// without it, and anything else gives grey.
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
		
		// Both wallet keys must be non-null. Hidden flag "0" with amount "5" shows 钱包：5元. Amount
		// "0", or any hidden value other than "0", hides the label.
		if (mlist.get(Ping_huifu_Avtivity.WALLET_HIDDEN_KEY).equals("0")) {
			if (!mlist.get(Ping_huifu_Avtivity.WALLET_KEY).equals("0")) {
				tvbaozi.setVisibility(View.VISIBLE);
				tvbaozi.setText("钱包" + "："
						 + mlist.get(Ping_huifu_Avtivity.WALLET_KEY)
						+ "元");
			} else {
				tvbaozi.setVisibility(View.GONE);

			}
		} else {
			tvbaozi.setVisibility(View.GONE);
		}
		txt_comment.setText(mlist.get(Ping_huifu_Avtivity.CONTENT_KEY));
		txt_comment_time.setText(mlist
				.get(Ping_huifu_Avtivity.TIME_KEY));
		 // 设置评论认证状态
		String tempStatue = mlist.get(Ping_huifu_Avtivity.GENDER_KEY);
		// Null-safe, so a missing value picks ping_icon.
		if ("0".equals(tempStatue)) {
			stateImg.setImageResource(R.drawable.ping_cel);
		} else {
			stateImg.setImageResource(R.drawable.ping_icon);
		}

		// The photo is loaded only when DATA_SAVER_FLAG is exactly "off".
		if (ImageConfig.DATA_SAVER_FLAG.equals("off")) {
			imageLoader
					.displayImage(mlist.get(Ping_huifu_Avtivity.IMG_KEY),
							img_comment);
		}
		return vi;
	}
	
}
