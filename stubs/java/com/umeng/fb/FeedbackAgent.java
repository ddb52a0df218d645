// Stand-in for the Umeng feedback SDK: there is no feedback service here, so opening it says so.
package com.umeng.fb;

import android.content.Context;
import android.widget.Toast;

public class FeedbackAgent {

	private final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	public void sync() {
	}

	public void startFeedbackActivity() {
		Toast.makeText(context, "此版本不提供意见反馈服务", Toast.LENGTH_SHORT).show();
	}
}
