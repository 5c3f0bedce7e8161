package com.dorsanor.applights.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wheel.ArrayWheelAdapter;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
	WheelView wheel;
	List<String> changes = new ArrayList<String>();

	@Before
	public void setUp() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		wheel = new WheelView(activity);
		wheel.setViewAdapter(new ArrayWheelAdapter(activity, new String[] {"Red", "Green", "Blue", "Gold", "White"}));
		wheel.addChangedListener((w, oldValue, newValue) -> changes.add(oldValue + ">" + newValue));
		activity.setContentView(wheel);
		shadowOf(Looper.getMainLooper()).idle();
	}

	// Drags the finger from y 300 upwards by the given number of pixels, then lifts it.
	void drag(int dy) {
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 300, 0));
		for (int t = 1; t <= 4; t++) {
			wheel.dispatchTouchEvent(MotionEvent.obtain(0, t * 100, MotionEvent.ACTION_MOVE, 50, 300 - dy * t / 4, 0));
		}
		wheel.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_UP, 50, 300 - dy, 0));
	}

	@Test
	public void dragUpMovesToFollowingItems() {
		assertTrue(wheel.getHeight() > 0);
		drag(wheel.getRowHeight() * 5 / 2);
		assertEquals(2, wheel.getCurrentItem());
		assertEquals("[0>1, 1>2]", changes.toString());
		assertTrue(wheel.changing);
		assertEquals("Blue", ((TextView) wheel.getChildAt(1)).getText().toString());
	}

	@Test
	public void steppingPastTheEndWrapsWhenCyclic() {
		wheel.setCyclic(true);
		wheel.setCurrentItem(4);
		wheel.setCurrentItem(5, true);
		assertEquals(0, wheel.getCurrentItem());
		assertEquals("[0>4, 4>0]", changes.toString());
	}

	@Test
	public void dragDoesNothingWithScrollingOff() {
		wheel.setScroll(false);
		drag(wheel.getRowHeight() * 3);
		assertEquals(0, wheel.getCurrentItem());
		assertTrue(changes.isEmpty());
	}
}
