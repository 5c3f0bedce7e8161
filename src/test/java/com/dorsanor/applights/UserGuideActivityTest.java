/*
 * Opens the user guide the way a user would, through the settings screen's user guide button. It
 * then drags right to left across each of the guide's four pages and closes it.
 */
package com.dorsanor.applights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.res.StringRes;

@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest {

	@Test
	public void guideFromSettingsFlingsPagesWrapsAndCloses() throws Exception {
		SettingActivity settings = StartApp.settings(StartApp.home());
		StartApp.click(settings, settings.getString(StringRes.userguide));
		Intent started = shadowOf(settings).getNextStartedActivity();
		assertEquals(UserGuideActivity.class.getName(), started.getComponent().getClassName());

		UserGuideActivity guide = Robolectric.buildActivity(UserGuideActivity.class, started).setup().get();
		assertEquals(4, guide.viewFlipper.getChildCount());
		for (int page = 1; page <= 4; page++) {
			StartApp.drag(guide.viewFlipper.getCurrentView(), 600, 300, 100, 300);
			// After the fourth drag page % 4 is 0, so the flipper must wrap from the last page
			// back to the first.
			assertEquals(page % 4, guide.viewFlipper.getDisplayedChild());
		}
		StartApp.click(guide, "Close");
		assertTrue(guide.isFinishing());
	}
}
