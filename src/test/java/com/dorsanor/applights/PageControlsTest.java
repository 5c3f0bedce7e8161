/*
 * Robolectric tests of HomeActivity's page controls with StandInLights logged in, checking both
 * what each light receives and what is saved in preferences. sent() decodes a light's last command
 * back to an index, and slide() taps a SlipButton at one end. select() sets a page's wheels and
 * presses whichever Select button the page has. nextStart() finishes and rebuilds the activity, so
 * tests can check the state that was saved.
 */
package com.dorsanor.applights;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dorsanor.applights.stubs.StandInLight;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.res.DrawableRes;
import app.res.IdRes;

// Power switch, program and effect wheels with Select, and product icons, each from the started app
// with stand-in lights logged in; the decoded command is `67 (b>>4|A0) (b&F|A0) 00` for program byte b.
@RunWith(RobolectricTestRunner.class)
public class PageControlsTest {
	HomeActivity home;

	@Before
	public void start() throws Exception {
		home = StartApp.home();
	}

	// The index the page's Select sent: the program byte less 97.
	static int sent(StandInLight l) {
		byte[] d = l.received.get(l.received.size() - 1);
		// Fails when the last command is not a program command.
		assertEquals(0x67, d[0] & 255);
		// Rebuilds the byte from the low nibbles of bytes 1 and 2, then subtracts 97 modulo 256.
		// For example, A6 A4 gives 0x64 = 100, which is index 3.
		return (((d[1] & 15) << 4 | (d[2] & 15)) - 97) & 255;
	}

	static void slide(SlipButton b, boolean on) {
		// One pixel in from the right end for on and from the left end for off; down and up at the
		// same x make a tap.
		float x = on ? b.getWidth() - 1 : 1;
		b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 1, 0));
		b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
	}

	void select(int page, WheelView program, int p, WheelView effect, int e) {
		program.setCurrentItem(p);
		// The idle lets the effect list be swapped for the new program before the effect is set.
		// Otherwise a shorter old list would clamp e, which the next assertion catches.
		StartApp.idle(1);
		effect.setCurrentItem(e);
		StartApp.idle(1);
		assertEquals(e, effect.getCurrentItem());
		View pg = home.pageFlipper.getChildAt(page);
		// Pages use different Select ids, so every one present on the page is clicked.
		for (int id : new int[]{IdRes.select_btn, IdRes.select_btn2, IdRes.select_btn6, IdRes.select_btn7}) {
			if (pg.findViewById(id) != null) {
				pg.findViewById(id).performClick();
			}
		}
	}

	void nextStart() throws Exception {
		home.finish();
		StartApp.idle(1);
		start();
		// Six idle steps let the logged-in lights reconnect to the new activity.
		StartApp.idle(6);
	}

	@Test
	public void powerSwitchTurnsThePagesLightsOffAndOnAndTheNextStartShowsItsState() throws Exception {
		StandInLight light = StartApp.loggedIn("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
		assertTrue(home.switchButton1.getChoose());
		// Off, on, off, starting from on, should produce three commands.
		slide(home.switchButton1, false);
		slide(home.switchButton1, true);
		slide(home.switchButton1, false);
		assertEquals(3, light.received.size());
		assertArrayEquals(new byte[]{0x67, (byte) 0xFF, (byte) 0xAF, 0}, light.received.get(0));
		assertArrayEquals(new byte[]{0x67, (byte) 0xA6, (byte) 0xA0, 0}, light.received.get(1));
		// "switch1" keeps the last switch position for the next start.
		assertFalse(home.preferences.getBoolean("switch1", true));

		nextStart();
		assertTrue(light.loggedIn);
		assertFalse(home.switchButton1.getChoose());
		assertFalse(home.switch1On);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void powerSwitchThumbFollowsTheFingerWhileItIsDragged() {
		SlipButton b = home.switchButton1;
		// Starts off because no light is logged in.
		assertFalse(b.getChoose());
		// A point half the button's height in from its right edge.
		int x = b.getWidth() - b.getHeight() / 2;
		b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		b.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 1, 0));
		Bitmap shown = Bitmap.createBitmap(b.getWidth(), b.getHeight(), Bitmap.Config.ARGB_8888);
		// Drawing into a real bitmap needs the NATIVE graphics mode declared on this test.
		b.draw(new Canvas(shown));
		// the white middle of the thumb under the finger, not at the left end
		assertEquals(Color.WHITE, shown.getPixel(x, b.getHeight() / 2));
	}

	@Test
	public void selectOnTheFirstPageSendsTheProgramChosenWithTheUpDownButtons() {
		StandInLight light = StartApp.loggedIn("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
		ViewGroup row = (ViewGroup) home.programWheel1.getParent();
		// The down buttons are found by position: child 1 of the first and of the fourth column in
		// the wheel row.
		View programDown = ((ViewGroup) row.getChildAt(0)).getChildAt(1);
		View effectDown = ((ViewGroup) row.getChildAt(3)).getChildAt(1);
		programDown.performClick();
		programDown.performClick();
		// The idle lets the effect list change for program 2 before the effect button is clicked.
		StartApp.idle(1);
		effectDown.performClick();
		assertEquals(2, home.programWheel1.getCurrentItem());
		assertEquals(1, home.effectWheel1.getCurrentItem());
		// Green marks a choice that has not been sent yet; after sending, the text turns gray.
		assertEquals(Color.rgb(0, 129, 14), home.selectButton1.getCurrentTextColor());

		home.selectButton1.performClick();
		// 2 + 4 * (program 2 - 2) + effect 1 = 3, sent as 3 + 97
		assertArrayEquals(new byte[]{0x67, (byte) 0xA6, (byte) 0xA4, 0}, light.received.get(0));
		assertEquals(2, home.preferences.getInt("program_index1", 0));
		assertEquals(1, home.preferences.getInt("effect_index1", 0));
		assertEquals(Color.GRAY, home.selectButton1.getCurrentTextColor());
	}

	@Test
	public void aWheelChangeSwapsTheEffectListAndMarksSelectThroughTheUiHandler() {
		assertEquals(1, home.effectWheel3.getItemCount());
		home.programWheel3.setCurrentItem(1);
		// The count is still 1 straight after setCurrentItem, because the swap waits for the
		// posted message.
		assertEquals(1, home.effectWheel3.getItemCount());
		StartApp.idle(1);
		assertEquals(5, home.effectWheel3.getItemCount());
		assertEquals(Color.rgb(0, 129, 14), home.selectButton3.getCurrentTextColor());
	}

	@Test
	public void productIconDropsItsTypeAndTakesItBack() {
		StandInLight light = StartApp.loggedIn("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
		home.productImage1.performClick();
		StartApp.idle(3);
		assertFalse(light.loggedIn);
		assertEquals(DrawableRes.light1_n, shadowOf(home.productImage1.getDrawable()).getCreatedFromResId());
		assertEquals(Color.rgb(109, 109, 109), home.productText1.getCurrentTextColor());
		home.selectButton1.performClick();
		assertTrue(light.received.isEmpty());

		home.productImage1.performClick();
		StartApp.idle(6);
		assertTrue(light.loggedIn);
		assertEquals(DrawableRes.light1_s, shadowOf(home.productImage1.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void eachPageFamilyComputesItsOwnIndex() {
		StandInLight four = StartApp.loggedIn("Applights Kaleidoscope", "11:22:33:44:55:66", "BTM2-4");
		StandInLight ten = StartApp.loggedIn("Snowflurry interface", "11:22:33:44:55:68", "BTM2-5");
		StandInLight spot = StartApp.loggedIn("SuperSpotLights", "11:22:33:44:55:6A", "BTM2-5");
		StandInLight halloween = StartApp.loggedIn("HalloweenSpotLights", "11:22:33:44:55:6C", "BTM2-5");
		StandInLight strings = StartApp.loggedIn("Applights Strings", "11:22:33:44:55:6E", "BTM2-4");
		// Each select is checked only against the light of that page's type.
		select(0, home.programWheel1, 24, home.effectWheel1, 0);
		assertEquals(90 + 3, sent(strings));
		select(1, home.programWheel2, 2, home.effectWheel2, 0);
		assertEquals(1 + 4 + 3, sent(four));
		select(3, home.programWheel6, 2, home.effectWheel6, 2);
		assertEquals(1 + 4 + 0, sent(ten));
		select(4, home.programWheel15, 25, home.effectWheel15, 1);
		assertEquals(24 + 2 + 1, sent(spot));
		select(7, home.programWheel16, 1, home.effectWheel16, 0);
		assertEquals(3 + 2, sent(halloween));
		// One command in total shows that selects on other pages never reached this light.
		assertEquals(1, four.received.size());
	}

	@Test
	public void theNextStartRestoresTheSavedWheelsSwappingEffectsBack() throws Exception {
		StartApp.loggedIn("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
		select(0, home.programWheel1, 5, home.effectWheel1, 0);
		// Wheel position 0 is saved as effect 3, the same mapping the HomeActivityTest preview
		// note relies on.
		assertEquals(3, home.preferences.getInt("effect_index1", 0));

		nextStart();
		assertEquals(5, home.programWheel1.getCurrentItem());
		assertEquals(0, home.effectWheel1.getCurrentItem());
		// After restoring program 5, the effect wheel has that program's four-item list again, not
		// the default one.
		assertEquals(4, home.effectWheel1.getItemCount());
	}

	@Test
	public void pageFourShowsItsSpeedBarAtTheNextStartOnlyForAMorphingProgram() throws Exception {
		StartApp.loggedIn("SuperSpotLights", "11:22:33:44:55:6A", "BTM2-5");
		// Program 10 should leave the speed bar hidden at the next start, and program 27 should
		// show it.
		select(4, home.programWheel15, 10, home.effectWheel15, 0);
		assertEquals(10, home.preferences.getInt("program_index15", 0));
		nextStart();
		assertEquals(View.INVISIBLE, home.speedSeekBar1.getVisibility());
		select(4, home.programWheel15, 27, home.effectWheel15, 0);
		nextStart();
		assertEquals(View.VISIBLE, home.speedSeekBar1.getVisibility());
	}

	@Test
	public void aPageWhoseTypesAreOfflineSendsNothingAndItsSwitchFallsBack() {
		StandInLight four = StartApp.loggedIn("Applights Kaleidoscope", "11:22:33:44:55:66", "BTM2-4");
		// Only a Kaleidoscope light is logged in, so the first page's switch does not stay on.
		slide(home.switchButton1, true);
		assertFalse(home.switchButton1.getChoose());
		select(0, home.programWheel1, 3, home.effectWheel1, 1);
		assertTrue(four.received.isEmpty());
		// No program index is saved when nothing could be sent.
		assertFalse(home.preferences.contains("program_index1"));
	}
}
