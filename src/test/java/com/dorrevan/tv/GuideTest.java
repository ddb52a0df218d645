/*
 * Checks the guide pager. Jumping ahead updates the page indicator, and once the pager reaches
 * page 4 the guide finishes and starts the main screen. That happens after a delay, which
 * advancing the main looper by 1.5 s lets run.
 */
package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
	@Test
	public void swipingToLastPageOpensMainScreen() {
		Viewpager guide = Robolectric.buildActivity(Viewpager.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.viewPager);
		pager.setCurrentItem(2); // a jump past a page, as a fast fling gives
		// Page 2 shows the third indicator image even though page 1 was skipped.
		assertEquals(R.drawable.ic_guide_index3, shadowOf(guide.indicatorImage.getDrawable()).getCreatedFromResId());
		// Pages 3 and 4 are visited in turn, so the pager ends on page 4.
		for (int page = 3; page < 5; page++) {
			pager.setCurrentItem(page);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(guide.isFinishing());
		assertEquals(tv_MainActivity.class.getName(),
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}
}
