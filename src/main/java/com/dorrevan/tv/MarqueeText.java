/*
 * Scrolls the text in a loop by posting itself every 5 ms and moving 4 pixels per step; start,
 * pause and reset steer that loop, and the text width it needs is measured once on first draw,
 * staying 0 before then.
 */
package com.dorrevan.tv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/**播放视频时滚动的标题**/

public class MarqueeText extends TextView implements Runnable {

	public MarqueeText(Context context) {
        super(context);
    }

    public MarqueeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private int scrollX; 
    private int textWidth;

    private boolean paused = false;

   
    private boolean measured = false;

    
    private void measureTextWidth() {
        String text = getText().toString();
        Paint paint = getPaint();

        textWidth = (int) paint.measureText(text);
        
       
    }

    public void start() {
    	
        paused = false;
        // Dropping pending callbacks keeps repeated start calls from running parallel loops that
        // would multiply the speed.
        removeCallbacks(this);
        post(this);
        
    }

    public void pause() {
        paused = true;
        
    }

    /**
     * Reset the TextView.
     */
    public void reset() {
        scrollX = 0;
        start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!measured) {
            // Measure the TextWidth once
            measureTextWidth();
            measured = true;
        }
        
    }

    @Override
    public void run() {
    	
    	
        // A negative scroll offset shifts the content right. After pause, one already-posted step
        // still runs, but nothing is reposted.
        scrollX -= 4;

        scrollTo(scrollX, 0);
        

        if (!paused) {
            if (getScrollX() <= -getWidth()) {
                // When the text is finished scrolling
                // start again
                scrollTo(textWidth, 0);
                scrollX = textWidth;
            }
            postDelayed(this, 5);
        }
        
    }
}
