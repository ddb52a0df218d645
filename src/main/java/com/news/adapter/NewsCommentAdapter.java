/*
 * Binds a list of string-map records to list rows, reusing recycled rows. Each row shows the
 * hfNeirongKey text as subject, the user name and the time. It also shows an icon picked by the
 * xingbieKey value and a formatted sentence built from the video name and the pNeirongKey text. A
 * head image loads through ImageLoader when the data-saver flag allows.
 */
package com.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorrevan.tv.C_news_Activity;
import com.dorrevan.tv.ImageConfig;
import com.dorrevan.tv.R;
import com.image.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsCommentAdapter extends BaseAdapter {
	private Activity activity;
	/**
	 * Static, so all adapter instances share one inflater. Each constructor replaces it with one
	 * from its own activity.
	 */
	private static LayoutInflater inflater = null;
	public ImageLoader imageLoader;
	private ArrayList items;
	/**
	 * Overwritten on every getView call, so it holds only the icon of the row bound last.
	 */
	private ImageView iconView;
	
	public NewsCommentAdapter(Activity activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		imageLoader = new ImageLoader(this.activity.getApplicationContext());
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position itself, not the record; the record must be looked up in the list
		// given to the constructor.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View vi = convertView;
		// A new row is inflated only when no recycled one is given. The text fields below are set
		// every time because a recycled row still shows its old record.
		if (vi == null)
			vi = inflater.inflate(R.layout.comment_informlist_item, null);
		
		TextView tv_subject = (TextView)vi.findViewById(R.id.subject); 
		
		TextView tv_time = (TextView)vi.findViewById(R.id.time);
		
		TextView tv_name = (TextView)vi.findViewById(R.id.tv_name);
		TextView tv_content = (TextView)vi.findViewById(R.id.tv_content);
		
		ImageView headImage = (ImageView) vi.findViewById(R.id.image);
		iconView = (ImageView)vi.findViewById(R.id.icon); 
		
		HashMap<String, String> item = new HashMap<String, String>();
		// Each element of items must be a HashMap; any other type fails this cast with
		// ClassCastException.
		item = (HashMap<String, String>) items.get(position);
		
		tv_subject.setText(item.get(C_news_Activity.hfNeirongKey));
		String videoName = item.get(C_news_Activity.vnameKey);
		
		tv_name.setText(item.get(C_news_Activity.usernameKey));
		String commentText = item.get(C_news_Activity.pNeirongKey);		
		
		// A null value under pNeirongKey throws here. Only this exact marker selects the first
		// sentence form.
		if(commentText.equals("v1_vap_guankanjilu")){
			tv_content.setText(Html.fromHtml("我正在观看<font color='#2672B2'>《"+TextUtils.htmlEncode(videoName)+"》</font>时"));
		}else{
			tv_content.setText(Html.fromHtml("我在<font color='#2672B2'>《"+TextUtils.htmlEncode(videoName)+"》</font>参与的影评："+TextUtils.htmlEncode(commentText)));
		}		
		
		tv_time.setText(item.get(C_news_Activity.timeKey));

		// Only the exact string "0" picks qingckick. Any other value, including a missing key,
		// picks ptv_like, and putting the constant first avoids a null dereference.
		if ("0".equals(item.get(C_news_Activity.xingbieKey))) {
			iconView.setImageResource(R.drawable.qingckick);
		} else {
			iconView.setImageResource(R.drawable.ptv_like);
		}

		// The head image loads only when DATA_SAVER_FLAG equals "off". Otherwise the recycled row's
		// image is left as it was.
		if (ImageConfig.DATA_SAVER_FLAG.equals("off")) {

			imageLoader.displayImage(item.get(C_news_Activity.imgKey), headImage);
		}

		return vi;
	}

}
