package xmu.software.acbuwa.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;

import xmu.software.acbuwa.callback.MenuButtonCallback;

/**
 * Side menu: the menu lies under this view, which holds a transparent spacer and the page. Closed, the page
 * covers the screen; open, it slides right leaving the menu button's strip in view.
 */
public class MenuHorizontalScrollView extends HorizontalScrollView {
	/** The menu is slid out. */
	public static boolean menuShown = false;
	private View[] children;
	private MenuButtonCallback callback;
	private Button menuBtn;

	public MenuHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setupViews(View[] children, MenuButtonCallback cb, ListView menu) {
		this.children = children;
		this.callback = cb;
		menuShown = false;
		ViewGroup container = (ViewGroup) getChildAt(0);
		for (View child : children) {
			container.addView(child, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT));
		}
	}

	public void setMenuBtn(Button button) {
		menuBtn = button;
	}

	public void toggleMenu() {
		menuShown = !menuShown;
		menuBtn.setSelected(menuShown);
		smoothScrollTo(menuShown ? 0 : children[0].getWidth(), 0);
	}

	public void close() {
		toggleMenu();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (children == null) {
			return;
		}
		int width = r - l;
		int spacer = Math.max(0, width - callback.getVisibleWidth());
		if (children[0].getLayoutParams().width != spacer || children[1].getLayoutParams().width != width) {
			children[0].getLayoutParams().width = spacer;
			children[1].getLayoutParams().width = width;
			post(new Runnable() {
				public void run() {
					getChildAt(0).requestLayout();
				}
			});
		}
		scrollTo(menuShown ? 0 : spacer, 0);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// With the menu out, the spacer is see-through: a touch there goes to the menu below.
		if (menuShown && children != null && ev.getAction() == MotionEvent.ACTION_DOWN
				&& ev.getX() < children[0].getWidth() - getScrollX()) {
			return false;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return true;
	}
}
