package com.dorsanor.applights;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.device.BleLightController;
import app.res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

	@Before
	public void reset() {
		BleLightController.instance = null;
		BleLightController.devices.clear();
		BleLightController.blockedAddresses.clear();
		BleLightController.statusHandler = BleLightController.alertHandler = BleLightController.listHandler = null;
		BleLightController.scanRestart = true;
	}

	@Test
	public void scrollCheckBoxWritesThePreference() {
		SettingActivity a = Robolectric.buildActivity(SettingActivity.class).setup().get();
		((CheckBox) a.findViewById(IdRes.checkbox)).performClick();
		assertTrue(a.getSharedPreferences("cookie", Context.MODE_PRIVATE).getBoolean("scroll", false));
	}
}
