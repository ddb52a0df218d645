/*
 * Binds one layout_ping row per map in a caller-owned list, showing either a comment on a video or
 * a watch-history entry. The constructor fetches the inflater and builds one ImageLoader. getView
 * reuses a recycled row when offered and finds children by id. It then sets name, role colour and
 * wallet label, and builds the comment text as escaped HTML around the video title. Reply text,
 * time, status icon and the photo follow; the photo is requested only when data saving is off.
 */
package com.dorrevan.tv.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevan.tv.C_fax_Activity;
import com.dorrevan.tv.ImageConfig;
import com.dorrevan.tv.R;
import com.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each list item must be a HashMap<String, String> keyed by the C_fax_Activity KEY_ constants.
 */
public class WatchRecordAdapter extends BaseAdapter {

	private Activity activity;
	private ArrayList items;
	/**
	 * Static, so every instance shares it, and each new adapter of this class replaces it for the
	 * others.
	 */
	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	private ImageView stateImg;
	private TextView tagt, tvbaozi;

	public WatchRecordAdapter(Activity a, ArrayList d) {
		activity = a;
		// Held by reference, so caller changes to the list appear on the next getCount and
		// getView.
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
		// Returns the position rather than the row map.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A recycled row keeps its previous values, so each view below must be rewritten on every
		// call.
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

		// A non-HashMap item throws ClassCastException; a key that is not present reads as null.
		mlist = (HashMap<String, String>) items.get(position);
		txt_at.setText(mlist.get(C_fax_Activity.KEY_USERNAME));
		String userRole = mlist.get(C_fax_Activity.KEY_VIP);
		// KEY_VIP must be non-null, or equals throws NullPointerException. "1" gives red with the
		// tag, "hm" gives red only, and anything else gives grey.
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
		
		// Both KEY_QB_HIDDEN and KEY_QIANBAO must be non-null. Hidden "0" with amount "12" shows
		// 钱包：12元. Amount "0", or any other hidden value, hides the label.
		if (mlist.get(C_fax_Activity.KEY_QB_HIDDEN).equals("0")) {
			if (!mlist.get(C_fax_Activity.KEY_QIANBAO).equals("0")) {
				tvbaozi.setVisibility(View.VISIBLE);
				tvbaozi.setText("钱包" + "："
						 + mlist.get(C_fax_Activity.KEY_QIANBAO)
						+ "元");
			} else {
				tvbaozi.setVisibility(View.GONE);

			}
		} else {
			tvbaozi.setVisibility(View.GONE);
		}
		// A comment shows the video title and its text; a watch-history entry only the title
		if (!mlist.get(C_fax_Activity.KEY_CONTENT).equals("v1_vap_guankanjilu")) {
			// KEY_CONTENT must be non-null for the check above. Html.fromHtml renders the font
			// tag, so only the title in brackets is coloured #2672B2; the texts are escaped.
			String html = "在<font color=\'#2672B2\'>《"+TextUtils.htmlEncode(mlist.get(C_fax_Activity.KEY_VNAME))+"》</font>说：" + TextUtils.htmlEncode(mlist.get(C_fax_Activity.KEY_CONTENT));
			// Example: title "A&B" and content "hi" build 在<font ...>《A&amp;B》</font>说：hi, which
			// displays as 在《A&B》说：hi with the bracketed title in blue.
			txt_comment.setText(Html.fromHtml(html));
		} else {
			// KEY_CONTENT is not displayed here; only the escaped KEY_VNAME title is shown.
			String html = "我正在观看：" + "<font color=\'#2672B2\'>《"+TextUtils.htmlEncode(mlist.get(C_fax_Activity.KEY_VNAME))+"》</font>";
			txt_comment.setText(Html.fromHtml(html));
		}
		
		
		// Shown unchanged from the map.
		huifu_all.setText(mlist.get(C_fax_Activity.KEY_REPLY));
		
		txt_comment_time.setText(mlist
				.get(C_fax_Activity.KEY_TIME));
		 // 设置评论认证状态
		String tempStatue = mlist.get(C_fax_Activity.KEY_SEX);
		// Null-safe comparison, so a missing KEY_SEX value picks ping_icon.
		if ("0".equals(tempStatue)) {
			stateImg.setImageResource(R.drawable.ping_cel);
		} else {
			stateImg.setImageResource(R.drawable.ping_icon);
		}

		// The photo is fetched only when DATA_SAVER_FLAG equals "off".
		if (ImageConfig.DATA_SAVER_FLAG.equals("off")) {
			// The URL is passed unchanged to the loader, which fills img_comment.
			imageLoader.displayImage(mlist.get(C_fax_Activity.KEY_IMG),
					img_comment);
		}
		return vi;
	}
	
}
