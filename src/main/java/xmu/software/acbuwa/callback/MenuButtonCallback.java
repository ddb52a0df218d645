package xmu.software.acbuwa.callback;

import android.widget.Button;

/** Tells the side menu how much of its page stays in view while the menu is out: the menu button's width. */
public class MenuButtonCallback {
	private final Button button;

	public MenuButtonCallback(Button button) {
		this.button = button;
	}

	public int getVisibleWidth() {
		return button.getWidth();
	}
}
