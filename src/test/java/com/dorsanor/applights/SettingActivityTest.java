package com.dorsanor.applights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorsanor.applights.stubs.StandInLight;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.device.BleLightController;
import app.res.IdRes;
import app.res.StringRes;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	StandInLight light;
	SettingActivity settings;

	@Before
	public void reset() {
		BleLightController.instance = null;
		BleLightController.bluetoothAdapter = null;
		BleLightController.commandHandler = BleLightController.connectTimeoutHandler = null;
		BleLightController.listHandler = BleLightController.statusHandler = null;
		BleLightController.alertHandler = BleLightController.alertHandler2 = null;
		BleLightController.devices.clear();
		BleLightController.blockedAddresses.clear();
		BleLightController.scanRestart = true;
		StandInLight.switchOnPhone();
		BleLightController.init(RuntimeEnvironment.getApplication());
		BleLightController.restartScan();
		idle();
		light = new StandInLight("Applights Strings", "11:22:33:44:55:66", "BTM2-4").inRange();
		idle();
		settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
	}

	View row(int id) {
		return ((ListView) settings.findViewById(IdRes.listview)).getChildAt(0).findViewById(id);
	}

	// Taps a row's view, then types into the dialog it opens and confirms.
	AlertDialog dialog(int rowView, int edit, String text) {
		row(rowView).performClick();
		idle();
		AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		((EditText) d.findViewById(edit)).setText(text);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		idle();
		return d;
	}

	@Test
	public void renamedLightHoldsTheNameAndTheListShowsIt() {
		dialog(IdRes.light_item_name, IdRes.rename_edit, "Porch");
		assertEquals("Porch", new String(light.fff2.getValue()));
		assertEquals("Strings-Porch", ((TextView) row(IdRes.light_item_name)).getText().toString());
	}

	@Test
	public void emptyNameIsRefusedAndNothingSent() {
		int sent = light.received.size();
		dialog(IdRes.light_item_name, IdRes.rename_edit, " ");
		assertEquals(sent, light.received.size());
		assertEquals(settings.getString(StringRes.entername), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void newPasswordIsRequiredAtTheNextLogin() {
		AlertDialog d = dialog(IdRes.light_item_lock, IdRes.newEdit, "4321");
		assertTrue(((CheckBox) d.findViewById(IdRes.passwdCheckbox)).isChecked());
		assertEquals("4321", light.password);
		light.outOfRange();
		idle();
		light.inRange();
		idle();
		assertTrue(light.passwordOn);
		assertEquals(true, ((Map) BleLightController.devices.get(0)).get("login"));
	}

	@Test
	public void scrollCheckBoxWritesThePreference() {
		((CheckBox) settings.findViewById(IdRes.checkbox)).performClick();
		assertTrue(settings.getSharedPreferences("cookie", Context.MODE_PRIVATE).getBoolean("scroll", false));
	}
}
