/*
 * Keeps the base context in a static field as soon as the application attaches it, which is before
 * onCreate runs.
 */
package com.dorrevan.tv;

import android.app.Application;
import android.content.Context;

public class TvApplication extends Application {
	static Context context;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		context = base;
	}
}
