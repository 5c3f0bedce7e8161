package com.dorsanor.applights;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.GestureDetector;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorsanor.applights.view.MusicColorView;
import com.dorsanor.applights.view.SlipButton;
import com.dorsanor.applights.view.WheelView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import app.res.StringRes;

import wheel.ArrayWheelAdapter;

import app.device.BleLightController;

public class HomeActivity extends Activity implements
		android.view.GestureDetector.OnGestureListener {
	public TextView textX0;
	public TextView textY0;
	public TextView textZ0;
	public TextView labelLowY1;

	public TextView brightnessLabel;
	public ImageView productImage9;
	public WheelView wheelD0;
	public ImageView iconC2;
	public WheelView wheelP0;
	public WheelView wheelN0;
	public WheelView wheelL0;
	public ImageView iconD2;
	public WheelView wheelQ0;
	public WheelView wheelR0;
	public WheelView wheelF0;
	public WheelView wheelT0;
	public WheelView wheelV0;
	public WheelView wheelU0;
	public WheelView wheelE0;
	public WheelView wheelM0;
	public WheelView wheelS0;
	public WheelView wheelO0;
	public WheelView wheelW0;
	public GestureDetector gestureDetector;
	public SlipButton slipButtonS2;

	public boolean flagE = false;

	/**
	 * Request code that startActivityForResult uses for the location settings screen.
	 */
	private static final int LOCATION_SOURCE_SETTINGS_REQUEST = 166;

	/**
	 * Request code for the Bluetooth and location runtime permission request.
	 */
	private static final int REQUEST_CODE_BLUETOOTH_PERMISSIONS = 131;

	public boolean flagH = true;

	public boolean flagL = true;

	public boolean flagM = true;

	public boolean flagN = true;

	public boolean flagO = true;

	public boolean flagP = true;

	public boolean flagQ = true;

	public boolean flagR = true;

	public boolean flagS = true;

	public boolean flagT = true;

	public boolean flagU = true;

	public boolean flagV = true;

	public boolean flagY = true;
	/**
	 * Entries for a mode wheel that offers steady output or morphing effects.
	 */
	public static String[] steadyAndMorphModes = { "Steady", "Morphing Effects" };
	public Button buttonL2;
	public ArrayWheelAdapter colorPickerL6;

	public Button buttonM2;
	public ArrayWheelAdapter colorPickerM6;

	public Button buttonN2;
	public ArrayWheelAdapter colorPickerN6;

	public Button buttonO2;
	public ArrayWheelAdapter colorPickerO6;

	public Button buttonP2;

	public Button buttonQ2;

	public Button buttonR2;

	public Button buttonS2;

	public boolean flagZ = true;

	public boolean flagA = true;
	public boolean flagC3b = false;

	public boolean flagC4 = true;

	public boolean flagD4 = true;
	public TextView labelLowC1;
	public TextView labelLowN1;
	public TextView labelLowD1;
	public SlipButton slipButtonB3;
	public int codeR4 = 30;

	public int codeS4 = 25;

	public int codeE5 = 39;

	public int codeG5 = 41;

	public int codeI5 = 43;
	public int codeJ5 = 44;

	public int codeL5 = 46;

	public int fadeStepB = 0;

	public int codeR5 = 22;

	public int codeQ5 = 21;

	public int codeP5 = 23;

	public boolean flagCapT3 = false;

	public boolean flagCapI3 = false;
	public ImageView iconLowV2;
	public boolean flagX3Enabled = true;

	public int classicCategory = 1;

	public int indexZ5 = 1;

	public int indexY5 = 1;

	public int indexV5 = 1;
	public static String[] morphItems = { "Morphing Effects" };

	public SlipButton slipButtonU2;

	public SlipButton slipButtonV2;

	public TextView colorLabel;

	public boolean flagX = true;
	public ImageView iconLowT2;
	public ImageView iconLowU2;
	public ImageView iconLowW2;

	public TextView labelLowQ1;
	public TextView labelQ1;
	public int fadeStepF;

	public boolean flagW = true;
	public static String[] effectNames2 = { "Steady", "Strobe", "Color Fading" };

	public TextView labelTone;
	public ImageView iconLowX2;

	public TextView labelLowW1;
	/**
	 * Entries for a wheel offering steady output and four twinkle-style effects.
	 */
	public static String[] glimmerSparkleItems = { "Steady", "Glimmer",
			"Sparkle", "Starry Night", "Shooting Star" };
	public TextView labelLowM1;
	public TextView labelLowO1;
	public TextView labelLowP1;
	public TextView labelLowR1;
	public TextView labelLowV1;
	public TextView labelHue;
	public ImageView productImage23;
	public MusicColorView musicColorView;

	public boolean effectRunning = false;

	public boolean flagC3Flag = true;
	public int codeM5 = 16;

	public int flashCategory = 1;

	public CheckBox checkBox2;

	public boolean flagM3 = false;

	public boolean flagH3 = false;

	public boolean flagI3 = false;

	public boolean flagL3 = false;
	public TextView labelM0;

	public boolean flagN3 = false;
	public TextView blueLabel;

	public boolean flagO3 = false;
	public TextView labelLowU1;

	public boolean flagY3 = false;

	public boolean flagZ3 = false;
	public TextView labelT1;

	public boolean flagA4 = false;
	public int codeN5 = 12;

	public boolean flagQ3 = false;
	public TextView labelV1;
	public SharedPreferences preferences;

	public boolean flagR3 = false;

	public boolean flagS3 = false;

	public boolean flagT3 = false;

	public boolean flagU3 = false;

	public boolean flagV3 = false;
	public TextView labelLowX1;

	public boolean flagW3 = false;

	public boolean flagX3 = false;
	public TextView labelLowZ1;
	public TextView dimmerLabel;

	public boolean flagP3 = false;

	public TextView labelN0;

	public BluetoothAdapter bluetoothAdapter;

	public int indexU5 = 1;
	public TextView labelLowS1;

	public boolean flagL4 = false;

	public boolean flagM4 = false;

	public boolean flagN4 = false;

	public boolean flagO4 = false;

	public boolean flagP4 = false;

	public boolean flagQ4 = false;

	public boolean flagR4 = false;
	public TextView labelI1;

	public boolean flagT4 = false;

	public ImageView iconLowY2;

	public boolean flagV4 = false;
	public TextView labelLowL1;
	public TextView labelLowT1;

	public boolean flagX4 = false;

	public boolean flagY4 = false;

	public boolean flagZ4 = false;
	public int codeF5 = 40;

	public int codeD5 = 38;

	public int indexT5;
	public TextView labelLowB1;
	public int codeO5 = 15;
	public TextView labelD1;

	/**
	 * Set while the location prompt dialog is showing, so checkLocationEnabled does not open a
	 * second one.
	 */
	public boolean flagL5 = false;
	public ImageView iconLowZ2;

	public boolean flagW4 = false;
	public int codeS5 = 24;
	public TextView labelEnd;
	public TextView labelE1;

	public boolean flagS4 = false;

	public boolean flagU4 = false;

	public SeekBar brightnessSeekBar1;

	/**
	 * One-byte buffer.
	 */
	public byte[] bufferA = new byte[1];

	/**
	 * Two-byte buffer. getT6 hands out this array itself, so writes by callers change the
	 * activity's copy.
	 */
	public byte[] argBuffer = new byte[2];

	/**
	 * Starts at -1. Changed only through setU6 in the code shown.
	 */
	public int indexU6 = -1;

	public TextView labelL0;

	public TextView labelCaption;

	/**
	 * Collects the permission names passed to requestPermissions. It is appended to on every call
	 * and never emptied in this class.
	 */
	public List pendingList = new ArrayList<>();

	/**
	 * The static accessors below take the activity as a parameter and read or write one field
	 * each. Each set method returns the value it stored, so it can be used inside an expression.
	 */
	public static int getD5(HomeActivity mainActivity) {
		return mainActivity.codeD5;
	}

	public static SharedPreferences getPreferences(HomeActivity mainActivity) {
		return mainActivity.preferences;
	}

	public static TextView getTextX1(HomeActivity mainActivity) {
		return mainActivity.labelLowX1;
	}

	public static boolean isC3(HomeActivity mainActivity) {
		return mainActivity.flagC3b;
	}

	public static ImageView getImageX2(HomeActivity mainActivity) {
		return mainActivity.iconLowX2;
	}

	public static SlipButton getSlipButtonS2(HomeActivity mainActivity) {
		return mainActivity.slipButtonS2;
	}

	public static boolean setW(HomeActivity mainActivity, boolean flagW) {
		mainActivity.flagW = flagW;
		return flagW;
	}

	public static WheelView getWheelD0(HomeActivity mainActivity) {
		return mainActivity.wheelD0;
	}

	public static WheelView getWheelO0(HomeActivity mainActivity) {
		return mainActivity.wheelO0;
	}

	public static int setU6(HomeActivity mainActivity, int indexU6) {
		mainActivity.indexU6 = indexU6;
		return indexU6;
	}

	public static TextView getTextQ1(HomeActivity mainActivity) {
		return mainActivity.labelQ1;
	}

	public static boolean setC3(HomeActivity mainActivity, boolean flagC3b) {
		mainActivity.flagC3b = flagC3b;
		return flagC3b;
	}

	public static TextView getTextM1(HomeActivity mainActivity) {
		return mainActivity.labelLowM1;
	}

	public static boolean isC4(HomeActivity mainActivity) {
		return mainActivity.flagC4;
	}

	public static boolean isE(HomeActivity mainActivity) {
		return mainActivity.flagE;
	}

	public static void invokeR7(HomeActivity mainActivity) {
		mainActivity.performR7();
	}

	public static int getE5(HomeActivity mainActivity) {
		return mainActivity.codeE5;
	}

	public static boolean isH(HomeActivity mainActivity) {
		return mainActivity.flagH;
	}

	public static TextView getTextH0(HomeActivity mainActivity) {
		return mainActivity.blueLabel;
	}

	public static TextView getTextV0(HomeActivity mainActivity) {
		return mainActivity.labelHue;
	}

	public static boolean isY3(HomeActivity mainActivity) {
		return mainActivity.flagY3;
	}

	public static boolean setC4(HomeActivity mainActivity, boolean flagC4) {
		mainActivity.flagC4 = flagC4;
		return flagC4;
	}

	public static Handler getHandler(HomeActivity mainActivity) {
		return mainActivity.dimmerHandler;
	}

	public static int getR4(HomeActivity mainActivity) {
		return mainActivity.codeR4;
	}

	public static WheelView getWheelP0(HomeActivity mainActivity) {
		return mainActivity.wheelP0;
	}

	public static boolean isA4(HomeActivity mainActivity) {
		return mainActivity.flagA4;
	}

	public static TextView getTextB1(HomeActivity mainActivity) {
		return mainActivity.colorLabel;
	}

	public static boolean isH3(HomeActivity mainActivity) {
		return mainActivity.flagH3;
	}

	public static boolean setY3(HomeActivity mainActivity, boolean flagY3) {
		mainActivity.flagY3 = flagY3;
		return flagY3;
	}

	public static boolean isT4(HomeActivity mainActivity) {
		return mainActivity.flagT4;
	}

	public static byte[] getT6(HomeActivity mainActivity) {
		return mainActivity.argBuffer;
	}

	public static WheelView getWheelE0(HomeActivity mainActivity) {
		return mainActivity.wheelE0;
	}

	public static SeekBar getSeekBar(HomeActivity mainActivity) {
		return mainActivity.brightnessSeekBar1;
	}

	public static boolean setA4(HomeActivity mainActivity, boolean flagA4) {
		mainActivity.flagA4 = flagA4;
		return flagA4;
	}

	public static TextView getTextS1(HomeActivity mainActivity) {
		return mainActivity.labelEnd;
	}

	public static boolean setH3(HomeActivity mainActivity, boolean flagH3) {
		mainActivity.flagH3 = flagH3;
		return flagH3;
	}

	public static ImageView getImageN2(HomeActivity mainActivity) {
		return mainActivity.productImage23;
	}

	public static boolean setT4(HomeActivity mainActivity, boolean flagT4) {
		mainActivity.flagT4 = flagT4;
		return flagT4;
	}

	public static GestureDetector getGestureDetector(HomeActivity mainActivity) {
		return mainActivity.gestureDetector;
	}

	public static int getS4(HomeActivity mainActivity) {
		return mainActivity.codeS4;
	}

	public static void invokeK7(HomeActivity mainActivity) {
		mainActivity.performK7();
	}

	public static boolean setH(HomeActivity mainActivity, boolean flagH) {
		mainActivity.flagH = flagH;
		return flagH;
	}

	public static TextView getTextL0(HomeActivity mainActivity) {
		return mainActivity.labelL0;
	}

	public static ImageView getImageW2(HomeActivity mainActivity) {
		return mainActivity.iconLowW2;
	}

	public static boolean isI3(HomeActivity mainActivity) {
		return mainActivity.flagCapI3;
	}

	public static SlipButton getSlipButtonU2(HomeActivity mainActivity) {
		return mainActivity.slipButtonU2;
	}

	public static boolean isC3Flag(HomeActivity mainActivity) {
		return mainActivity.flagC3Flag;
	}

	public static WheelView getWheelF0(HomeActivity mainActivity) {
		return mainActivity.wheelF0;
	}

	public static int getF5(HomeActivity mainActivity) {
		return mainActivity.codeF5;
	}

	public static SlipButton getSlipButtonB3(HomeActivity mainActivity) {
		return mainActivity.slipButtonB3;
	}

	public static TextView getTextC1(HomeActivity mainActivity) {
		return mainActivity.brightnessLabel;
	}

	public static TextView getTextA1Alt(HomeActivity mainActivity) {
		return mainActivity.dimmerLabel;
	}

	public static boolean setI3(HomeActivity mainActivity, boolean flagCapI3) {
		mainActivity.flagCapI3 = flagCapI3;
		return flagCapI3;
	}

	public static boolean isD4(HomeActivity mainActivity) {
		return mainActivity.flagD4;
	}

	public static boolean setL5(HomeActivity mainActivity, boolean flagL5) {
		mainActivity.flagL5 = flagL5;
		return flagL5;
	}

	public static CheckBox getCheckBox(HomeActivity mainActivity) {
		return mainActivity.checkBox2;
	}

	public static WheelView getWheelQ0(HomeActivity mainActivity) {
		return mainActivity.wheelQ0;
	}

	public static TextView getTextU1(HomeActivity mainActivity) {
		return mainActivity.labelLowU1;
	}

	public static TextView getTextT1(HomeActivity mainActivity) {
		return mainActivity.labelT1;
	}

	public static boolean isM3(HomeActivity mainActivity) {
		return mainActivity.flagM3;
	}

	public static TextView getTextB1Alt(HomeActivity mainActivity) {
		return mainActivity.labelLowB1;
	}

	public static boolean setD4(HomeActivity mainActivity, boolean flagD4) {
		mainActivity.flagD4 = flagD4;
		return flagD4;
	}

	public static boolean isX(HomeActivity mainActivity) {
		return mainActivity.flagX;
	}

	public static void invokeS7(HomeActivity mainActivity) {
		mainActivity.performS7();
	}

	public static int getN5(HomeActivity mainActivity) {
		return mainActivity.codeN5;
	}

	public static TextView getTextW1(HomeActivity mainActivity) {
		return mainActivity.labelLowW1;
	}

	public static TextView getTextM0(HomeActivity mainActivity) {
		return mainActivity.labelM0;
	}

	public static boolean setM3(HomeActivity mainActivity, boolean flagM3) {
		mainActivity.flagM3 = flagM3;
		return flagM3;
	}

	public static boolean isN3(HomeActivity mainActivity) {
		return mainActivity.flagN3;
	}

	public static boolean isU4(HomeActivity mainActivity) {
		return mainActivity.flagU4;
	}

	public static boolean setX(HomeActivity mainActivity, boolean flagX) {
		mainActivity.flagX = flagX;
		return flagX;
	}

	public static int getG5(HomeActivity mainActivity) {
		return mainActivity.codeG5;
	}

	public static int getQ5(HomeActivity mainActivity) {
		return mainActivity.codeQ5;
	}

	public static TextView getTextZ1(HomeActivity mainActivity) {
		return mainActivity.labelLowZ1;
	}

	public static TextView getTextD1(HomeActivity mainActivity) {
		return mainActivity.labelD1;
	}

	public static ImageView getImageB2(HomeActivity mainActivity) {
		return mainActivity.productImage9;
	}

	public static boolean setN3(HomeActivity mainActivity, boolean flagN3) {
		mainActivity.flagN3 = flagN3;
		return flagN3;
	}

	public static boolean setU4(HomeActivity mainActivity, boolean flagU4) {
		mainActivity.flagU4 = flagU4;
		return flagU4;
	}

	public static boolean isY(HomeActivity mainActivity) {
		return mainActivity.flagY;
	}

	public static WheelView getWheelR0(HomeActivity mainActivity) {
		return mainActivity.wheelR0;
	}

	public static boolean isD3(HomeActivity mainActivity) {
		return mainActivity.effectRunning;
	}

	public static TextView getTextA1(HomeActivity mainActivity) {
		return mainActivity.labelCaption;
	}

	public static int getW5(HomeActivity mainActivity) {
		return mainActivity.fadeStepB;
	}

	public static TextView getTextC1Alt(HomeActivity mainActivity) {
		return mainActivity.labelLowC1;
	}

	public static boolean isN(HomeActivity mainActivity) {
		return mainActivity.flagN;
	}

	public static SlipButton getSlipButtonV2(HomeActivity mainActivity) {
		return mainActivity.slipButtonV2;
	}

	public static boolean setY(HomeActivity mainActivity, boolean flagY) {
		mainActivity.flagY = flagY;
		return flagY;
	}

	public static void invokeL7(HomeActivity mainActivity) {
		mainActivity.performL7();
	}

	public static boolean setD3(HomeActivity mainActivity, boolean effectRunning) {
		mainActivity.effectRunning = effectRunning;
		return effectRunning;
	}

	public static TextView getTextN1(HomeActivity mainActivity) {
		return mainActivity.labelLowN1;
	}

	public static TextView getTextU1Alt(HomeActivity mainActivity) {
		return mainActivity.labelTone;
	}

	public static boolean isO3(HomeActivity mainActivity) {
		return mainActivity.flagO3;
	}

	public static ImageView getImageC2(HomeActivity mainActivity) {
		return mainActivity.iconC2;
	}

	public static boolean isU(HomeActivity mainActivity) {
		return mainActivity.flagU;
	}

	public static boolean isZ(HomeActivity mainActivity) {
		return mainActivity.flagZ;
	}

	public static int getI5(HomeActivity mainActivity) {
		return mainActivity.codeI5;
	}

	public static boolean isT3(HomeActivity mainActivity) {
		return mainActivity.flagCapT3;
	}

	public static TextView getTextI1(HomeActivity mainActivity) {
		return mainActivity.labelI1;
	}

	public static TextView getTextN0(HomeActivity mainActivity) {
		return mainActivity.labelN0;
	}

	public static boolean setO3(HomeActivity mainActivity, boolean flagO3) {
		mainActivity.flagO3 = flagO3;
		return flagO3;
	}

	public static boolean setN(HomeActivity mainActivity, boolean flagN) {
		mainActivity.flagN = flagN;
		return flagN;
	}

	public static boolean isX3Enabled(HomeActivity mainActivity) {
		return mainActivity.flagX3Enabled;
	}

	public static boolean setZ(HomeActivity mainActivity, boolean flagZ) {
		mainActivity.flagZ = flagZ;
		return flagZ;
	}

	public static WheelView getWheelT0(HomeActivity mainActivity) {
		return mainActivity.wheelT0;
	}

	public static boolean setT3(HomeActivity mainActivity, boolean flagCapT3) {
		mainActivity.flagCapT3 = flagCapT3;
		return flagCapT3;
	}

	public static TextView getTextX0(HomeActivity mainActivity) {
		return mainActivity.textX0;
	}

	public static TextView getTextE1(HomeActivity mainActivity) {
		return mainActivity.labelE1;
	}

	public static ImageView getImageD2(HomeActivity mainActivity) {
		return mainActivity.iconD2;
	}

	public static TextView getTextD1Alt(HomeActivity mainActivity) {
		return mainActivity.labelLowD1;
	}

	public static boolean setX3Enabled(HomeActivity mainActivity, boolean flagX3Enabled) {
		mainActivity.flagX3Enabled = flagX3Enabled;
		return flagX3Enabled;
	}

	public static boolean isA(HomeActivity mainActivity) {
		return mainActivity.flagA;
	}

	public static void invokeM7(HomeActivity mainActivity) {
		mainActivity.performM7();
	}

	public static int getO5(HomeActivity mainActivity) {
		return mainActivity.codeO5;
	}

	public static TextView getTextS1Alt(HomeActivity mainActivity) {
		return mainActivity.labelLowS1;
	}

	public static TextView getTextV1(HomeActivity mainActivity) {
		return mainActivity.labelV1;
	}

	public static int getA6(HomeActivity mainActivity) {
		return mainActivity.fadeStepF;
	}

	public static boolean isP3(HomeActivity mainActivity) {
		return mainActivity.flagP3;
	}

	public static boolean setU(HomeActivity mainActivity, boolean flagU) {
		mainActivity.flagU = flagU;
		return flagU;
	}

	public static boolean setA(HomeActivity mainActivity, boolean flagA) {
		mainActivity.flagA = flagA;
		return flagA;
	}

	public static int getJ5(HomeActivity mainActivity) {
		return mainActivity.codeJ5;
	}

	/**
	 * Returns true when either the GPS or the network location provider is on, and false when
	 * neither is or no LocationManager is available. When both are off, it shows a dialog that
	 * offers to open the system location settings.
	 */
	public final boolean checkLocationEnabled() {
		boolean gpsEnabled = false;
		boolean isLocationEnabled = false;
		LocationManager locationManager = (LocationManager) this
				.getSystemService("location");
		if (locationManager != null) {
			gpsEnabled = locationManager
					.isProviderEnabled(LocationManager.GPS_PROVIDER);
			isLocationEnabled = locationManager
					.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			// Collapses the two provider checks into gpsEnabled, so from here on gpsEnabled means
			// "any location provider is on" rather than GPS alone.
			if (!gpsEnabled && !isLocationEnabled) {
				gpsEnabled = false;
			} else {
				gpsEnabled = true;
			}
		} else {
			gpsEnabled = false;
		}

		// ask only once until the user has been sent to the settings screen
		if (!gpsEnabled && !flagL5) {
			// Set before the dialog is shown, so repeated calls while it is open do not stack more
			// dialogs. The OK handler clears it again, so the prompt can reappear after the user
			// comes back from settings.
			flagL5 = true;
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Please enable location permissions in your phone\u2019s settings");
			builder.setPositiveButton("OK",
					new android.content.DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							// Clears flagL5 through the static setter because this runs inside the
							// anonymous listener. Without it the prompt would never show again.
							setL5(HomeActivity.this, false);
							Intent intent = new Intent();
							// Opens the system location source settings. The result comes back
							// under LOCATION_SOURCE_SETTINGS_REQUEST, so any result handling must
							// match that code.
							intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
							startActivityForResult(intent,
									LOCATION_SOURCE_SETTINGS_REQUEST);
						}
					});
			builder.create().show();
		}
		return gpsEnabled;
	}

	/**
	 * Height reported by the default display, which can leave out areas taken by system bars.
	 * Compare getRealScreenHeight.
	 */
	public int getScreenHeight() {
		return this.getWindowManager().getDefaultDisplay().getHeight();
	}

	/**
	 * Returns the full physical display height from Display.getRealMetrics, which counts system
	 * decorations, unlike getScreenHeight. Returns 0 if the lookup or the call throws, so callers
	 * must treat 0 as unknown rather than as a height.
	 */
	public final int getRealScreenHeight() {
		int realHeight = 0;
		Display display = getWindowManager().getDefaultDisplay();
		DisplayMetrics metrics = new DisplayMetrics();
		try {
			// Reaches getRealMetrics by reflection, so a missing method surfaces as a caught
			// exception and not as a link error.
			Class<?> c = Class.forName("android.view.Display");
			Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
			method.invoke(display, metrics);
			realHeight = metrics.heightPixels;
			return realHeight;
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Adds the Bluetooth-related runtime permissions for the running API level to pendingList,
	 * then requests everything in that list under REQUEST_CODE_BLUETOOTH_PERMISSIONS. On API 31
	 * and up these are the scan, advertise and connect permissions. On 23 to 30 BLE scanning needs
	 * location permission instead. Below 23 nothing is added.
	 */
	public final void requestBluetoothPermissions() {
		if (Build.VERSION.SDK_INT >= 31) {
			// Android 12+
			pendingList.add(Manifest.permission.BLUETOOTH_SCAN);
			pendingList.add(Manifest.permission.BLUETOOTH_ADVERTISE);
			pendingList.add(Manifest.permission.BLUETOOTH_CONNECT);
		} else if (Build.VERSION.SDK_INT >= 23) {
			// Android 6.0-11
			pendingList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
			pendingList.add(Manifest.permission.ACCESS_FINE_LOCATION);
		}

		// pendingList is a field and is never cleared here, so each call appends again. A second
		// call on API 31 requests six entries, with every permission listed twice.
		if (pendingList.size() > 0) {
			// The raw List needs the String[] template for toArray so that the result is typed for
			// requestPermissions.
			ActivityCompat.requestPermissions(this, (String[]) pendingList.toArray(new String[] {}),
					REQUEST_CODE_BLUETOOTH_PERMISSIONS);
		}
	}

	/**
	 * Asks the user to confirm leaving the app. On yes, BLE control is shut down through
	 * BleLightController, then the process ends with System.exit(0). On cancel, only the dialog
	 * closes.
	 */
	public void showExitConfirmDialog() {
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder
				.setMessage(getResources().getString(
						StringRes.sure_to_exist));

		dialogBuilder.setPositiveButton(
				getResources().getString(StringRes.yes),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int arg1) {
						// Runs before System.exit, because nothing after exit executes. Any device
						// cleanup has to happen here.
						BleLightController.shutdown(HomeActivity.this);
						// The return value is discarded, so this call has no effect on what
						// follows.
						HomeActivity.isC3Flag(HomeActivity.this);
						dialog.dismiss();
						System.exit(0);
					}

				});
		dialogBuilder.setNegativeButton(
				getResources().getString(StringRes.cancel),
				new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog, int arg1) {
						dialog.dismiss();
					}

				});

		dialogBuilder.create().show();
	}

	/**
	 * Starts null. It is not assigned anywhere in this class.
	 */
	public SensorManager sensorManager = null;

	/**
	 * Calls disconnect on every GATT connection in BleLightController.devices whose "type" entry
	 * equals the given type. Each entry is read as a Map holding an Integer under "type" and a
	 * BluetoothGatt under "gatt". A missing "type" value throws on unboxing. A null "gatt" is
	 * skipped.
	 */
	public void disconnectGattByType(int type) {
		// With an empty list the loop body never runs, so this size check only guards the loop
		// header.
		if (BleLightController.devices.size() > 0) {
			for (int i = 0; i < BleLightController.devices.size(); i++) {
				if (((Integer) ((Map) BleLightController.devices.get(i)).get("type")).intValue() == type) {
					BluetoothGatt gatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i))
							.get("gatt");
					if (gatt != null) {
						try {
							// Each disconnect is wrapped in its own try block, so a failure on one
							// device does not stop the loop from reaching the rest.
							gatt.disconnect();
						} catch (Exception e) {
						}
					}
				}
			}
		}
	}
}
