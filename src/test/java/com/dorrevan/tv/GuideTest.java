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
		for (int page = 1; page < 5; page++) {
			pager.setCurrentItem(page);
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
		assertTrue(guide.isFinishing());
		assertEquals(tv_MainActivity.class.getName(),
				shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
	}
}
