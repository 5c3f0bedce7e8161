/*
 * Robolectric tests of HomeActivity in the state that StartApp.home() leaves it. They cover the
 * eight-page flipper and its wheels, page changes by fling and header buttons, the back-key exit
 * dialog, the LED preview fed by the program wheel, and the Web button. Each test gets a fresh
 * activity from start(). fling and button drive the activity as a user would.
 */
package com.dorsanor.applights;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dorsanor.applights.stubs.StandInLight;
import com.dorsanor.applights.view.MusicColorView;
import com.dorsanor.applights.view.WheelView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.device.BleLightController;
import app.res.IdRes;
import app.res.StringRes;
import res.LedColors;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
	HomeActivity home;

	@Before
	public void start() throws Exception {
		home = StartApp.home();
	}

	/**
	 * Sends four events 10 ms apart at y=200: DOWN at fromX, two MOVEs at one and two thirds of
	 * the way, and UP at toX. For example, fling(100, 500) touches x=100, about 233, about 367 and
	 * 500.
	 */
	void fling(float fromX, float toX) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < 4; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Passed straight to the activity's onTouchEvent rather than through the view tree.
			home.onTouchEvent(MotionEvent.obtain(t, t + i * 10, action, fromX + (toX - fromX) * i / 3, 200, 0));
		}
	}

	View button(String text) {
		ArrayList<View> found = new ArrayList<>();
		home.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Throws IndexOutOfBoundsException when no view in the window shows that text.
		return found.get(0);
	}

	@Test
	public void startShowsTheEightPagesInOrderWithTheirLists() {
		// Pages 0, 4 and 7 reuse switch_btn, so each lookup is made within that page's own view.
		int[] ids = {IdRes.switch_btn, IdRes.switch_btn2, IdRes.switch_btn3, IdRes.switch_btn6, IdRes.switch_btn,
				IdRes.switch_btn7, IdRes.switch_btn11, IdRes.switch_btn};
		View[] switches = {home.switchButton1, home.switchButton2, home.switchButton3, home.switchButton6,
				home.switchButton13, home.switchButton7, home.switchButton11, home.switchButton15};
		WheelView[] programs = {home.programWheel1, home.programWheel2, home.programWheel3, home.programWheel6,
				home.programWheel15, home.programWheel7, home.programWheel11, home.programWheel16};
		WheelView[] effects = {home.effectWheel1, home.effectWheel2, home.effectWheel3, home.effectWheel6,
				home.effectWheel15, home.effectWheel7, home.effectWheel11, home.effectWheel16};
		int[] programCounts = {34, 13, 13, 16, 31, 16, 16, 21};
		assertEquals(8, home.pageFlipper.getChildCount());
		assertEquals(0, home.pageFlipper.getDisplayedChild());
		for (int i = 0; i < 8; i++) {
			View page = home.pageFlipper.getChildAt(i);
			assertSame(switches[i], page.findViewById(ids[i]));
			assertSame(programs[i], page.findViewById(IdRes.wheelview_program));
			assertEquals(programCounts[i], programs[i].getItemCount());
			assertTrue(effects[i].getItemCount() > 0);
		}
		assertEquals(6, home.modeWheel.getItemCount());
	}

	@Test
	public void flingAndHeaderButtonsChangePageWrappingAtBothEnds() {
		// A left-to-right fling goes back, wrapping from page 0 to 7; right-to-left goes forward.
		fling(100, 500);
		assertEquals(7, home.pageFlipper.getDisplayedChild());
		fling(500, 100);
		assertEquals(0, home.pageFlipper.getDisplayedChild());
		fling(500, 100);
		assertEquals(1, home.pageFlipper.getDisplayedChild());
		// From page 1, two left clicks pass 0 and wrap to 7; the right click then wraps 7 to 0.
		home.findViewById(IdRes.left_btn).performClick();
		home.findViewById(IdRes.left_btn).performClick();
		assertEquals(7, home.pageFlipper.getDisplayedChild());
		home.findViewById(IdRes.right_btn).performClick();
		assertEquals(0, home.pageFlipper.getDisplayedChild());
	}

	@Test
	public void backAsksToConfirmAndYesShutsTheLightsDownAndExits() {
		// Logged in first, so the exit has a device list and a scan to tear down.
		StandInLight light = new StandInLight("Applights Strings", "11:22:33:44:55:66", "BTM2-4").inRange();
		StartApp.idle(5);
		assertTrue(light.loggedIn);
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(StringRes.sure_to_exist), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
		// Allows everything but turns System.exit into a SecurityException, so the test thread
		// survives and can read the exit status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
			StartApp.idle(1);
			// Reached only if confirming never calls System.exit.
			fail("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored in finally so that later tests run without this manager.
			System.setSecurityManager(null);
		}
		// After the exit attempt, no devices are left and no LE scan callback remains registered.
		assertTrue(BleLightController.devices.isEmpty());
		assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks().isEmpty());
	}

	// The colours LedColors names for the eight LEDs at an index, as the preview shows them.
	int[] ledColors(int index) throws Exception {
		int[] c = new int[8];
		for (int led = 1; led <= 8; led++) {
			// Reads the static field by reflection to get a colour resource id. For example, LED 3
			// at index 5 reads led305000.
			c[led - 1] = home.getResources().getColor(LedColors.class.getField(String.format("led%d%02d000", led, index)).getInt(null));
		}
		return c;
	}

	int[] preview() {
		MusicColorView v = home.musicColorView;
		return new int[] {v.led1Color, v.led2Color, v.led3Color, v.led4Color, v.led5Color, v.led6Color, v.led7Color, v.led8Color};
	}

	@Test
	public void programWheelGivesThePreviewThatProgramsColours() throws Exception {
		assertArrayEquals(ledColors(0), preview());
		// The idle lets the posted UI work run before the preview is read.
		home.programWheel1.setCurrentItem(1);
		StartApp.idle(1);
		assertArrayEquals(ledColors(1), preview());
		// Program 2 with the effect wheel at 0, which stands for effect 3: index 0 * 4 + 3 + 2.
		home.programWheel1.setCurrentItem(2);
		StartApp.idle(1);
		assertArrayEquals(ledColors(5), preview());
		// Index 1 and index 5 give different colours, so the previous assertion shows a real
		// change.
		assertFalse(Arrays.equals(ledColors(1), ledColors(5)));
	}

	@Test
	public void webButtonOpensTheVendorsPage() {
		button("Web").performClick();
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, web.getAction());
		// Checks that the next started activity is a VIEW intent for the page address.
		assertEquals("http://www.vendor.example", web.getDataString());
	}
}
