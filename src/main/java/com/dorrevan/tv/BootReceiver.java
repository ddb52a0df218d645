/*
 * Reacts to package-install broadcasts. When the newly installed package is com.dorrevan.tv.qb, it
 * launches that package's C_qianbao_Activity with a VIEW action.
 */
package com.dorrevan.tv;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {
	HttpUtil httpUtil = new HttpUtil();
	String chucun = "";
	ChannelCache cipher = new ChannelCache();
	PreferenceHelper userPrefs = new PreferenceHelper();

	@Override
	public void onReceive(Context context, Intent intent) {
		// A package broadcast's data string has the form package:<name>, so element 1 after
		// splitting on the colon is the installed package name.
		if(intent.getAction().equals("android.intent.action.PACKAGE_ADDED")&&intent.getDataString().split(":")[1].equals("com.dorrevan.tv.qb")){
			Intent intent1 = new Intent();
			// A receiver's Context is not an Activity, so starting an activity from it needs
			// NEW_TASK.
			intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent1.setComponent(new ComponentName("com.dorrevan.tv.qb", "com.dorrevan.tv.qb.C_qianbao_Activity"));
			intent1.setAction("android.intent.action.VIEW");
			context.startActivity(intent1);
		} 
	}
}
