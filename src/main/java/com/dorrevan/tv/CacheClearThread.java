/*
 * Worker thread that clears each of three caches whose ImageConfig flag equals "1". Just before
 * clearing a cache, it commits that cache's preference ("huancun1" to "huancun3") as "0". After
 * all three checks it posts the activity's updateTask through the activity's handler.
 */
package com.dorrevan.tv;

import android.content.SharedPreferences;

import com.cache.store.PrimaryCache;
import com.cache.store.SecondaryCache;
import com.cache.store.TertiaryCache;

class CacheClearThread extends Thread {
  final C_setting_Activity activity;
  private final SharedPreferences.Editor editor;

  CacheClearThread(C_setting_Activity activity,
		SharedPreferences.Editor editor) {
	this.activity = activity;
	this.editor = editor;
  }

  public void run() {
	if (ImageConfig.CACHE_FLAG_1.equals("1")) {
	  this.editor.putString("huancun1", "0");
	  this.editor.commit();
	  PrimaryCache.clear();
	}
	if (ImageConfig.CACHE_FLAG_2.equals("1")) {
	  this.editor.putString("huancun2", "0");
	  this.editor.commit();
	  SecondaryCache.clear();
	}
	if (ImageConfig.CACHE_FLAG_3.equals("1")) {
	  this.editor.putString("huancun3", "0");
	  this.editor.commit();
	  TertiaryCache.clear();
	}
	// Posting hands the refresh to the handler's thread instead of running it on this worker
	// thread.
	this.activity.handler.post(this.activity.updateTask);
  }
}
