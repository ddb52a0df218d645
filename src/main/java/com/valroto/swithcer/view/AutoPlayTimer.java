/*
 * A countdown that AdImageGallery starts after a fling. When it runs out, it re-enables the
 * activity's auto-play task and clears the gallery's autoPlaying flag; ticks do nothing.
 */
package com.valroto.swithcer.view;

import android.os.CountDownTimer;

class AutoPlayTimer
  extends CountDownTimer
{
	final AdImageGallery gallery;
	
	 public AutoPlayTimer(AdImageGallery gallery,long millisInFuture, long countDownInterval)
	  {
		  super(millisInFuture, countDownInterval);
		  this.gallery = gallery;
	  }
	@Override
	public void onFinish() {
		   gallery.activity.autoPlayTask.running = true;
			gallery.autoPlaying = false;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	
	}

}
