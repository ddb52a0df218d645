package com.dorrevan.tv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

/** Tab title that can draw a line under itself in its text colour (the selected tab). */
public class TabTextView extends TextView {
	private boolean horizontaline = false;
	private final Paint linePaint = new Paint();

	public TabTextView(Context context) {
		super(context);
	}

	public void setIsHorizontaline(boolean horizontaline) {
		this.horizontaline = horizontaline;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (horizontaline) {
			linePaint.setColor(getCurrentTextColor());
			float thick = 3 * getResources().getDisplayMetrics().density;
			canvas.drawRect(0, getHeight() - thick, getWidth(), getHeight(), linePaint);
		}
	}
}
