package com.dorrevan.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {
	@Test
	public void showsVersionAndBackFinishes() {
		about_Activity about = Robolectric.buildActivity(about_Activity.class).setup().get();
		assertEquals("关于 1.0", ((TextView) about.findViewById(R.id.show_version)).getText().toString());
		Ui.byText(about.getWindow().getDecorView(), "返回").performClick();
		assertTrue(about.isFinishing());
	}
}
