package com.dorsanor.applights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.BleLightController;
import app.res.StringRes;

@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest {

	@Before
	public void reset() {
		BleLightController.devices.clear();
	}

	static void click(android.app.Activity a, String text) {
		ArrayList<View> found = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
	}

	static void swipeLeft(View page) {
		long t = SystemClock.uptimeMillis();
		float[] xs = {600, 450, 300, 100};
		for (int i = 0; i < xs.length; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			page.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xs[i], 300, 0));
		}
	}

	@Test
	public void guideFromSettingsFlingsPagesWrapsAndCloses() {
		SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
		click(settings, settings.getString(StringRes.userguide));
		Intent started = shadowOf(settings).getNextStartedActivity();
		assertEquals(UserGuideActivity.class.getName(), started.getComponent().getClassName());

		UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class, started).setup().get();
		assertEquals(4, guide.viewFlipper.getChildCount());
		for (int page = 1; page <= 4; page++) {
			swipeLeft(guide.viewFlipper.getCurrentView());
			assertEquals(page % 4, guide.viewFlipper.getDisplayedChild());
		}
		click(guide, "Close");
		assertTrue(guide.isFinishing());
	}
}
