/*
 * Robolectric tests of how HomeActivity's first page reacts to a StandInLight advertising nearby.
 * They cover login and the type-1 online state, a light disabled in the "cookie" preferences, a
 * password mismatch, an advertisement with one altered byte, and the light leaving range. start()
 * builds the activity and the light, and each test advances with StartApp.idle before asserting.
 */
package com.dorsanor.applights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsanor.applights.stubs.StandInLight;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.device.BleLightController;
import app.res.DrawableRes;
import app.res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class LightsInRangeTest {
	HomeActivity home;
	StandInLight light;

	@Before
	public void start() throws Exception {
		home = StartApp.home();
		light = new StandInLight("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
	}

	Map device() {
		// Null when BleLightController tracks no device, which lets tests assert that nothing was
		// added.
		return BleLightController.devices.isEmpty() ? null : (Map) BleLightController.devices.get(0);
	}

	// The first page's badge of type 1 with the given id, or "" when hidden.
	String badge(int id) {
		TextView badge = home.pageFlipper.getChildAt(0).findViewById(id);
		return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
	}

	int icon() {
		// The resource id the product icon's drawable was created from.
		return shadowOf(((ImageView) home.pageFlipper.getChildAt(0).findViewById(IdRes.product1_img)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void stringsLightInRangeLogsInAndShowsOnlineOnTheFirstPage() {
		light.inRange();
		StartApp.idle(5);
		assertEquals(true, device().get("login"));
		assertEquals(0, home.pageFlipper.getDisplayedChild());
		assertTrue(home.type1Online);
		assertEquals("1", badge(IdRes.product_login1));
		assertEquals("", badge(IdRes.product_uncheck1));
		assertEquals(DrawableRes.light1_s, icon());
		assertTrue(home.switchButton1.getChoose());
	}

	@Test
	public void lightDisabledInTheSettingsIsShownOffline() {
		// The key is the light's address. false marks the light disabled, yet the test expects it
		// to log in all the same.
		home.getSharedPreferences("cookie", 0).edit().putBoolean(light.address, false).commit();
		light.inRange();
		StartApp.idle(5);
		assertTrue(light.loggedIn);
		assertFalse(home.type1Online);
		assertEquals("", badge(IdRes.product_login1));
		assertEquals("1", badge(IdRes.product_uncheck1));
	}

	@Test
	public void lightWithAnotherPasswordIsNotLoggedInAndMarkedWithPasswordError() {
		// A password different from the one the app sends.
		light.password = "123456";
		light.inRange();
		// More idle steps than the other tests, leaving room for the failed login attempt.
		StartApp.idle(8);
		assertEquals(false, device().get("login"));
		assertEquals(true, device().get("passwd_error"));
		assertFalse(home.type1Online);
		assertEquals("", badge(IdRes.product_login1));
		// The light is still counted on the page but is not shown as logged in.
		assertEquals("1", badge(IdRes.product_count1));
	}

	@Test
	public void advertisementWithABadChecksumIsIgnored() {
		byte[] record = light.scanRecord();
		// Changes one byte of an otherwise valid record before it is advertised.
		record[8]++;
		light.advertise(record);
		StartApp.idle(5);
		assertEquals(null, device());
		assertFalse(light.loggedIn);
	}

	@Test
	public void lightOutOfRangeIsDroppedAndItsTypeNoLongerOnline() {
		light.inRange();
		StartApp.idle(5);
		light.outOfRange();
		StartApp.idle(1);
		assertEquals(null, device());
		assertFalse(home.type1Online);
		assertEquals("", badge(IdRes.product_login1));
		// The icon returns to its light1_n drawable once no type-1 light remains.
		assertEquals(DrawableRes.light1_n, icon());
		assertFalse(home.switchButton1.getChoose());
	}
}
