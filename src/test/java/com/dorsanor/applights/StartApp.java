package com.dorsanor.applights;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsanor.applights.stubs.StandInLight;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.util.DataSource;

import app.device.BleLightController;
import app.res.RawRes;

// Starts the app as a phone would: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
// Prints the page shown, the product types shown online and what each stand-in light received, saves target/start.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	// The phone's part: BLE feature, Bluetooth on, the permissions the user allows, the sound of raw yao, an accelerometer.
	// Also forgets the controller's static state that a previous test left behind.
	static void phone() {
		BleLightController.instance = null;
		BleLightController.bluetoothAdapter = null;
		BleLightController.commandHandler = BleLightController.connectTimeoutHandler = null;
		BleLightController.listHandler = BleLightController.statusHandler = null;
		BleLightController.alertHandler = BleLightController.alertHandler2 = null;
		BleLightController.devices.clear();
		BleLightController.blockedAddresses.clear();
		BleLightController.askToEnableBluetooth = true;
		Context c = RuntimeEnvironment.getApplication();
		StandInLight.switchOnPhone();
		// Without this sensor, getDefaultSensor gives null for the accelerometer.
		shadowOf((SensorManager) c.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		// ShadowMediaPlayer needs media info for each data source it is given. This one is 500 ms
		// long with no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + c.getPackageName() + "/" + RawRes.yao),
				new ShadowMediaPlayer.MediaInfo(500, 0));
	}

	static Activity launch() throws Exception {
		Context c = RuntimeEnvironment.getApplication();
		Intent start = c.getPackageManager().getLaunchIntentForPackage(c.getPackageName());
		// Whatever activity the manifest marks as launcher is started. home() then casts it to
		// HomeActivity.
		Class<? extends Activity> launcher = Class.forName(start.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, resume and makes the window visible.
		return Robolectric.buildActivity(launcher, start).setup().get();
	}

	// The phone's part, then the app started and settled for a second.
	static HomeActivity home() throws Exception {
		phone();
		HomeActivity home = (HomeActivity) launch();
		idle(1);
		return home;
	}

	// A stand-in light put in range and logged in, with what it received at login forgotten.
	static StandInLight loggedIn(String name, String addr, String type) {
		StandInLight light = new StandInLight(name, addr, type).inRange();
		// Six seconds for scan, connect and login, while the light re-advertises each second.
		idle(6);
		assertTrue(light.summary(), light.loggedIn);
		// Cleared so each test sees only the commands it causes.
		light.received.clear();
		return light;
	}

	static void idle(int seconds) {
		// Advances the main looper's clock, running every post that falls due within the time.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
	}

	// The user's way to the settings: the settings button, then the screen it starts for result.
	static SettingActivity settings(Activity home) {
		click(home, "Set");
		// Null here, and a failure on the next line, if the settings screen was not started for
		// result.
		Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
		return Robolectric.buildActivity(SettingActivity.class, started).setup().get();
	}

	static void click(Activity a, String text) {
		ArrayList<View> found = new ArrayList<>();
		a.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// Matching ignores case and accepts any text containing the given one, so "Set" also finds
		// "Settings". Only the first match is clicked, and no match throws.
		found.get(0).performClick();
	}

	// A finger from one point to another in four quick steps.
	static void drag(View v, float fromX, float fromY, float toX, float toY) {
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i < 4; i++) {
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// Events at 0, 10, 20 and 30 ms, each a third further along: 600 to 100 gives x 600,
			// 433.3, 266.7, 100.
			v.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, fromX + (toX - fromX) * i / 3, fromY + (toY - fromY) * i / 3, 0));
		}
	}

	static void texts(View v, StringBuilder out) {
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), out);
			}
		} else if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
			out.append(" [").append(((TextView) v).getText()).append(']');
		}
	}

	@Test
	public void start() throws Exception {
		phone();
		StandInLight strings = new StandInLight("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
		StandInLight kaleidoscope = new StandInLight("Kaleidoscope12lamps", "C0:FF:EE:00:12:34", "BTM2-5");
		// Weaker, so the Strings light connects first: after a type 8 light logs in the app sends 93 AA (motor),
		// and the reply connects no further light.
		kaleidoscope.rssi = -70;
		HomeActivity home = (HomeActivity) launch();
		idle(1);
		strings.inRange();
		kaleidoscope.inRange();
		// Eight seconds, enough for both lights to be scanned and logged in one after the other.
		idle(8);

		StringBuilder shown = new StringBuilder();
		texts(home.pageFlipper.getCurrentView(), shown);
		System.out.println("page shown: " + (home.pageFlipper.getDisplayedChild() + 1) + " of " + home.pageFlipper.getChildCount() + ":" + shown);
		// Each type's online flag as message 1 of the list handler set it, with its online badge.
		StringBuilder online = new StringBuilder();
		for (int type = 1; type <= 23; type++) {
			try {
				// Static methods taking the activity, called by name. A type without such a method
				// is skipped by the empty catch.
				if ((Boolean) HomeActivity.class.getDeclaredMethod("isType" + type + "Active", HomeActivity.class).invoke(null, home)) {
					TextView badge = (TextView) HomeActivity.class.getDeclaredMethod("getType" + type + "OnLabel", HomeActivity.class).invoke(null, home);
					online.append(" ").append(type).append(" (badge ").append(badge.getText()).append(')');
				}
			} catch (NoSuchMethodException e) {
			}
		}
		System.out.println("product types shown online:" + online);
		for (StandInLight light : new StandInLight[]{strings, kaleidoscope}) {
			System.out.println(light.summary());
		}

		View decor = home.getWindow().getDecorView();
		// Real pixels come only from NATIVE graphics mode, set on the class.
		Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(shot));
		try (FileOutputStream out = new FileOutputStream("target/start.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: target/start.png " + decor.getWidth() + "x" + decor.getHeight());
	}
}
