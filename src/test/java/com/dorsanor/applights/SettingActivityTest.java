/*
 * Robolectric tests of SettingActivity opened from HomeActivity with one StandInLight logged in.
 * They cover renaming, an empty name, a password change that survives a reconnect, the scroll
 * option rebuilding the home pages, and disabling a light. dialog() drives a row's edit dialog
 * from tap to confirm. back() finishes the screen and delivers the result HomeActivity waits for.
 */
package com.dorsanor.applights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsanor.applights.stubs.StandInLight;
import com.dorsanor.applights.view.MusicColorView;
import com.dorsanor.applights.view.WheelView;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.device.BleLightController;
import app.res.IdRes;
import app.res.StringRes;

// From the app's start with a stand-in light logged in, through the settings button.
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	StandInLight light;
	HomeActivity home;
	SettingActivity settings;

	@Before
	public void start() throws Exception {
		home = StartApp.home();
		light = new StandInLight("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
		light.inRange();
		StartApp.idle(5);
		settings = StartApp.settings(home);
	}

	View row(int id) {
		// Always the first list row, the one for the single light in range.
		return ((ListView) settings.findViewById(IdRes.listview)).getChildAt(0).findViewById(id);
	}

	// Taps a row's view, then types into the dialog it opens and confirms.
	AlertDialog dialog(int rowView, int edit, String text) {
		row(rowView).performClick();
		// Idle after the tap lets rowHandler build the dialog; idle after confirm lets the light's
		// reply reach alertHandler.
		StartApp.idle(5);
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) d.findViewById(edit)).setText(text);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		StartApp.idle(5);
		return d;
	}

	// Back to HomeActivity, which gets the result of request code 1.
	void back() {
		StartApp.click(settings, "Back");
		assertTrue(settings.isFinishing());
		// Hands HomeActivity the canceled result that finishing without setResult produces.
		shadowOf(home).receiveResult(settings.getIntent(), Activity.RESULT_CANCELED, null);
		StartApp.idle(1);
	}

	@Test
	public void renamedLightHoldsTheNameAndTheListShowsIt() {
		dialog(IdRes.light_item_name, IdRes.rename_edit, "Porch");
		// The light's fff2 characteristic now holds the name bytes that were sent.
		assertEquals("Porch", new String(light.fff2.getValue()));
		assertEquals("Strings-Porch", ((TextView) row(IdRes.light_item_name)).getText().toString());
	}

	@Test
	public void emptyNameIsRefusedAndNothingSent() {
		int sent = light.received.size();
		// A single space trims to empty, so nothing may be sent.
		dialog(IdRes.light_item_name, IdRes.rename_edit, " ");
		assertEquals(sent, light.received.size());
		assertEquals(settings.getString(StringRes.entername), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newPasswordIsRequiredAtTheNextLogin() {
		AlertDialog d = dialog(IdRes.light_item_lock, IdRes.newEdit, "4321");
		// Still checked because the light's password was on, so the text is taken as a new
		// password.
		assertTrue(((CheckBox) d.findViewById(IdRes.passwdCheckbox)).isChecked());
		assertEquals("4321", light.password);
		// The light leaves and returns, forcing a fresh login with the new password.
		light.outOfRange();
		StartApp.idle(5);
		light.inRange();
		StartApp.idle(5);
		assertTrue(light.passwordOn);
		assertEquals(true, ((Map) BleLightController.devices.get(0)).get("login"));
	}

	@Test
	public void scrollOnRebuildsThePagesWithWheelsThatScrollByTouchAndTheSavedEffectList() {
		WheelView before = home.programWheel1;
		// A downward drag of three rows before scroll is on must leave the wheel at 0.
		StartApp.drag(before, 50, 300, 50, 300 + before.getRowHeight() * 3);
		assertEquals(0, before.getCurrentItem());
		// a saved program with an effect list of its own, and the LED preview running, before the rebuild
		before.setCurrentItem(5);
		StartApp.idle(1);
		home.effectWheel1.setCurrentItem(1);
		StartApp.idle(1);
		home.selectButton1.performClick();
		MusicColorView preview = home.musicColorView;
		// The preview animation is running before the settings change.
		assertTrue(preview.animationHandler.hasMessages(1));
		((CheckBox) settings.findViewById(IdRes.checkbox)).performClick();
		assertTrue(settings.getSharedPreferences("cookie", Context.MODE_PRIVATE).getBoolean("scroll", false));
		back();
		// After the rebuild, the effect wheel holds the four-item list of saved program 5.
		assertEquals(4, home.effectWheel1.getItemCount());
		// The old preview's animation messages are gone after the rebuild.
		assertFalse(preview.animationHandler.hasMessages(1));
		WheelView wheel = home.programWheel1;
		StartApp.drag(wheel, 50, 300, 50, 300 + wheel.getRowHeight() * 3);
		// A downward drag moves back from item 0, so landing past the middle means the wheel
		// wrapped to the end of its list.
		assertTrue(wheel.getCurrentItem() > wheel.getItemCount() / 2);
	}

	@Test
	public void disabledLightCountsAsOfflineWhenTheSettingsReturn() {
		// Tapping the row's image disables the light before returning.
		row(IdRes.light_item_img).performClick();
		back();
		assertEquals(View.GONE, HomeActivity.getType1OnLabel(home).getVisibility());
		assertEquals(View.VISIBLE, HomeActivity.getType1OffLabel(home).getVisibility());
		// The light now appears in the offline count of type 1.
		assertEquals("1", HomeActivity.getType1OffLabel(home).getText().toString());
	}
}
