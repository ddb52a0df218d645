/*
 * About screen that shows "关于" followed by the app's version name. It offers click handlers for
 * going back, opening the feedback screen through FeedbackAgent, and opening fuwu_Activity.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.umeng.fb.FeedbackAgent;

public class about_Activity extends Activity {

  FeedbackAgent feedbackAgent = null;
  private TextView versionText = null;

  /**
   * Reads versionName from this package's PackageInfo, throwing NameNotFoundException if the
   * lookup fails.
   */
  private String getVersionName() throws PackageManager.NameNotFoundException {
	PackageManager packageManager = getPackageManager();
	String packageName = getPackageName();
	return packageManager.getPackageInfo(packageName, 0).versionName;
  }

  public void back(View view) {
	super.finish();
  }

  public void fankui_click(View view) {
	// A new FeedbackAgent is created on each click and kept in the field.
	this.feedbackAgent = new FeedbackAgent(this);
	this.feedbackAgent.startFeedbackActivity();
  }

  public void fuwu_click(View view) {
	startActivity(new Intent(this, fuwu_Activity.class));
  }

  @Override
  public void onCreate(Bundle bundle) {
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	super.onCreate(bundle);
	setContentView(R.layout.about_activity);
	this.versionText = (TextView) findViewById(R.id.show_version);
	String title;
	// If the version lookup throws, the text view keeps whatever text the layout gave it.
	try {
	  title = "关于 " + getVersionName();
	  this.versionText.setText(title);
	} catch (Exception exception) {
	  exception.printStackTrace();
	}
  }

}
