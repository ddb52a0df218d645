/*
 * Activity that shows the c_fuwu layout with no title bar. Its feedbackAgent starts null and
 * onCreate leaves it unset.
 */
package com.dorrevan.tv;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.umeng.fb.FeedbackAgent;

public class fuwu_Activity extends Activity {
	
	FeedbackAgent feedbackAgent = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.c_fuwu);
	}
}
