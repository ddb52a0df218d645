/*
 * A Gallery that advances one image per fling and pauses the host activity's auto-play while the
 * user touches it. A fling restarts an AutoPlayTimer whose finish resumes auto-play.
 * setImageActivity must be called before any touch, since onScroll and onFling dereference the
 * activity.
 */
package com.valroto.swithcer.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Gallery;

import com.dorrevan.tv.tv_MainActivity;

public class AdImageGallery extends Gallery {

	tv_MainActivity activity = null;
	boolean autoPlaying = false;
	private CountDownTimer autoPlayTimer;
	
	public AdImageGallery(Context context) {
		super(context);
	}

	public AdImageGallery(Context context, AttributeSet attrs) {
		super(context,attrs);
	}
	
	public AdImageGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context,attrs,defStyle);
	}
	
	private boolean isForwardSwipe(MotionEvent e1, MotionEvent e2){
		if (e2.getX()> e1.getX()){
			return true;
		}else {
			return false;
		}
	}
	
	
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY) {
		if (autoPlaying){
			autoPlayTimer.cancel();
			autoPlaying = false;
		}
		autoPlayTimer = new AutoPlayTimer(this, 5000, 1000);  // 5秒后恢复自动播放
		autoPlayTimer.start();
		autoPlaying = true;
		// A finger moving right selects the previous item through the left D-pad key, which moves
		// one item rather than letting the fling scroll freely.
		int keyCode = isForwardSwipe(e1, e2)?KeyEvent.KEYCODE_DPAD_LEFT:KeyEvent.KEYCODE_DPAD_RIGHT;
		onKeyDown(keyCode, null);
		if (getSelectedItemPosition()==0){
			// Jumping from position 0 to imageUrls.size() shows the same image, since size % size
			// = 0, while leaving room to keep going back; with 4 URLs, 0 becomes 4.
			setSelection(activity.imageUrls.size());
		}
		
		return true;
	}
	
	@Override
	public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
		// 手动滑动时暂停自动播放
		activity.autoPlayTask.running = false;
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	public void setImageActivity(tv_MainActivity activity) {
		this.activity = activity;
	}

}
