/*
 * Item click handler that opens Video_detail for the tapped row. It reads the row's HashMap from
 * the static C_shoucang_Activity.favoriteItems by position and copies the row's string fields into
 * intent extras, then starts the screen with a fade.
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class ShoucangItemClickListener implements AdapterView.OnItemClickListener {
  final C_shoucang_Activity activity;

  ShoucangItemClickListener(C_shoucang_Activity activity) {
	this.activity = activity;
  }

  public void onItemClick(AdapterView parent, View view,
		int position, long id) {
	// Position must index favoriteItems in the same order the list shows, or another row's data is
	// sent.
	HashMap item = (HashMap) C_shoucang_Activity.favoriteItems.get(position);
	Intent intent = new Intent();
	// A missing key gives a null extra rather than an error.
	String name = (String) item.get("name");
	intent.putExtra("name", name);
	String vid = (String) item.get("vid");
	intent.putExtra("vid", vid);
	intent.setClass(this.activity.getApplicationContext(), Video_detail.class);
	// The map key "f_type" is sent as the extra "ftype"; every other field keeps its own key.
	String fType = (String) item.get("f_type");
	intent.putExtra("ftype", fType);
	String renqi = (String) item.get("renqi");
	intent.putExtra("renqi", renqi);
	String leixing = (String) item.get("leixing");
	intent.putExtra("leixing", leixing);
	String diqu = (String) item.get("diqu");
	intent.putExtra("diqu", diqu);
	String jieshao = (String) item.get("jieshao");
	intent.putExtra("jieshao", jieshao);
	String pingfen = (String) item.get("pingfen");
	intent.putExtra("pingfen", pingfen);
	String faxing = (String) item.get("faxing");
	intent.putExtra("faxing", faxing);
	String imgUrl = (String) item.get("imgurl");
	intent.putExtra("imgurl", imgUrl);
	String img = (String) item.get("img");
	intent.putExtra("img", img);
	this.activity.startActivity(intent);
	this.activity.overridePendingTransition(R.anim.fade, R.anim.hold);
  }
}
