package com.dorsanor.applights;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorsanor.applights.stubs.StandInLight;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.res.IdRes;

@RunWith(RobolectricTestRunner.class)
public class SlidersAndMotorTest {
	HomeActivity home;

	@Before
	public void start() throws Exception {
		home = StartApp.home();
	}

	// A light of the given name logged in, with what it received at login forgotten, on the page shown.
	StandInLight light(String name, String type, int page) {
		StandInLight light = StartApp.loggedIn(name, "11:22:33:44:55:66", type);
		home.pageFlipper.setDisplayedChild(page);
		return light;
	}

	/**
	 * Fails with the light's hex summary when nothing arrived. Only the last command is compared,
	 * and the ints are narrowed to bytes so values like 0x98 can be written unsigned.
	 */
	static void assertReceived(StandInLight light, int... bytes) {
		assertTrue(light.summary(), light.received.size() > 0);
		byte[] last = light.received.get(light.received.size() - 1);
		byte[] expected = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			expected[i] = (byte) bytes[i];
		}
		assertArrayEquals(light.summary(), expected, last);
	}

	@Test
	public void dimmerOnTheSecondPageSendsBrightnessToType4AndSavesIt() {
		StandInLight light = light("Applights Kaleidoscope", "BTM2-4", 1);
		home.dimmerSeekBar2.setProgress(40);
		StartApp.idle(1);
		// In these cases a dimmer position arrives offset by 11: 40 is sent as 51, 20 as 31 and 10
		// as 21.
		assertReceived(light, 0x98, 51);
		assertEquals(40, home.preferences.getInt("dim2", 0));
	}

	@Test
	public void speedSliderOnTheFifthPageReachesItsType18() {
		StandInLight light = light("SuperSpotLights", "BTM2-5", 4);
		home.speedSeekBar1.setProgress(3);
		StartApp.idle(1);
		// The speed slider's position 3 arrives as 4, one above it.
		assertReceived(light, 0x9E, 4);
		assertEquals(3, home.preferences.getInt("speed1", 0));
	}

	@Test
	public void dimmerOnTheSixthPageReachesItsType11() {
		StandInLight light = light("Star SpinnerC", "BTM2-5", 5);
		home.dimmerSeekBar6.setProgress(20);
		StartApp.idle(1);
		assertReceived(light, 0x98, 31);
		assertEquals(20, home.preferences.getInt("dim6", 0));
	}

	@Test
	public void dimmerOnTheSeventhPageReachesItsOnlineType15() {
		StandInLight light = light("Fire", "BTM2-5", 6);
		home.dimmerSeekBar7.setProgress(10);
		StartApp.idle(1);
		assertReceived(light, 0x98, 21);
		assertEquals(10, home.preferences.getInt("dim7", 0));
	}

	@Test
	public void shakeOnTheFifthPageGoesToItsType18() {
		StandInLight light = light("SuperSpotLights", "BTM2-5", 4);
		// Sending message 99 to the UI handler takes the place of sensor events, and the first
		// command after login must be 0x67.
		home.uiHandler.sendEmptyMessage(99);
		StartApp.idle(1);
		assertEquals(light.summary(), 0x67, light.received.get(0)[0]);
	}

	@Test
	public void selectOnTheThirdPageWithEffect0StopsTheType5MotorAndRepeatsOnce() {
		StandInLight light = light("Applights Snowflurry", "BTM2-4", 2);
		home.programWheel3.setCurrentItem(1);
		home.effectWheel3.setCurrentItem(0);
		home.pageFlipper.getCurrentView().findViewById(IdRes.select_btn3).performClick();
		StartApp.idle(2);
		// Effect 0 sends 93 55, which the light takes as motor off. Three commands arrive within
		// the two idle seconds.
		assertReceived(light, 0x93, 0x55);
		assertEquals(light.summary(), 3, light.received.size());
		assertFalse(light.motor);
	}

	@Test
	public void selectOnTheFourthPageWithItsLastEffectStartsTheType10Motor() {
		StandInLight light = light("Snowflurry interface", "BTM2-5", 3);
		home.programWheel6.setCurrentItem(1);
		StartApp.idle(1);
		home.effectWheel6.setCurrentItem(3);
		home.pageFlipper.getCurrentView().findViewById(IdRes.select_btn6).performClick();
		StartApp.idle(1);
		assertReceived(light, 0x93, 0xAA);
		assertTrue(light.motor);
	}
}
