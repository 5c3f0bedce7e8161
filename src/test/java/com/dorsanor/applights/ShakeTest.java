package com.dorsanor.applights;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Vibrator;

import com.dorsanor.applights.stubs.StandInLight;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

	@Test
	public void shakeSendsARandomFirstPageProgramOnceAndVibratesRestingSendsNothing() throws Exception {
		HomeActivity home = StartApp.home();
		StandInLight light = StartApp.loggedIn("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
		SensorManager sensors = (SensorManager) home.getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadow = shadowOf(sensors);
		Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		// Login traffic was already cleared by loggedIn, so the counts below are relative to this
		// baseline.
		int before = light.received.size();

		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0.3f, 0.2f, 9.8f}).build());
		StartApp.idle(1);
		assertEquals(before, light.received.size());
		assertEquals(0, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{25f, 3f, 9.8f}).build());
		shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{-22f, 1f, 9.8f}).build());
		StartApp.idle(1);
		assertEquals(before + 1, light.received.size());
		byte[] d = light.received.get(before);
		// The program number sits in the low nibbles of bytes 1 and 2 of the decoded command: for
		// example 0x06 and 0x0A give 0x6A, which is 106.
		int program = (d[1] & 15) << 4 | d[2] & 15;
		assertEquals(0x67, d[0] & 255);
		assertTrue(program + " out of 97..236", program >= 97 && program <= 236);
		assertEquals(100, shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}
}
