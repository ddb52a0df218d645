/*
 * Opens Ping_huifu_Avtivity for a tapped row of C_fax_Activity's list. The row position picks an
 * entry of activity.items, which is a map of strings keyed by the activity's KEY_ constants. Each
 * field is copied into an intent extra, and "news" is set to "0".
 */
package com.dorrevan.tv;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

class FaxItemClickListener implements AdapterView.OnItemClickListener {

	final C_fax_Activity activity;

	FaxItemClickListener(C_fax_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// arg2 is the row position, and the cast expects every entry of items to be a HashMap of
		// strings.
		HashMap<String, String> map = (HashMap<String, String>) activity.items.get(arg2);
		String pvname = map.get(C_fax_Activity.KEY_VNAME);
		String pid = map.get(C_fax_Activity.KEY_PID);
		String puid = map.get(C_fax_Activity.KEY_PUID);
		String pvid = map.get(C_fax_Activity.KEY_PVID);
		String uname = map.get(C_fax_Activity.KEY_USERNAME);
		String ynrb = map.get(C_fax_Activity.KEY_CONTENT);
		String hfs = map.get(C_fax_Activity.KEY_REPLY);
		String ptime = map.get(C_fax_Activity.KEY_TIME);
		String img = map.get(C_fax_Activity.KEY_IMG);
		String p_vip = map.get(C_fax_Activity.KEY_VIP);
		String p_xb = map.get(C_fax_Activity.KEY_SEX);
		String p_qbyc = map.get(C_fax_Activity.KEY_QB_HIDDEN);
		String p_qb = map.get(C_fax_Activity.KEY_QIANBAO);
		// Extra names differ from the map keys: KEY_CONTENT goes out as "ynr" and KEY_PVID as
		// "vid". A key missing from the map yields a null extra.
		Intent intent = new Intent();
		intent.setClass(activity.getApplicationContext(), Ping_huifu_Avtivity.class);
		intent.putExtra("news", "0");
		intent.putExtra("vname", pvname);
		intent.putExtra("pid", pid);
		intent.putExtra("puid", puid);
		intent.putExtra("uname", uname);
		intent.putExtra("hfs", hfs);
		intent.putExtra("p_time", ptime);
		intent.putExtra("img", img);
		intent.putExtra("p_vip", p_vip);
		intent.putExtra("p_xb", p_xb);
		intent.putExtra("p_qbyc", p_qbyc);
		intent.putExtra("p_qb", p_qb);
		intent.putExtra("ynr", ynrb);
		intent.putExtra("vid", pvid);
		activity.startActivity(intent);
	}
}
