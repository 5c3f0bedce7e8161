/*
 * Lets the user manage the lights that BleLightController tracks. rowHandler turns DeviceAdapter
 * row events into edit dialogs, and a confirmed dialog records the request in the pending fields
 * before calling BleLightController. alertHandler later matches each reply against pendingAddr. On
 * success it writes the new name into the shared device maps and stores the name or password in
 * the "cookie" preferences, then clears the pending fields. onCreate registers statusHandler and
 * alertHandler with BleLightController, and onDestroy sets both back to null.
 */
package com.dorsanor.applights;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Map;

import app.device.BleLightController;
import app.res.IdRes;
import app.res.LayoutRes;
import app.res.StringRes;
import wheel.DeviceAdapter;

/**
 * Settings: the list of lights (enable, rename, password), the "scroll" option and the user guide.
 * HomeActivity starts it for result (request code 1) and re-reads "scroll" when it returns.
 */
public class SettingActivity extends Activity {

	/**
	 * Rebuilt from the device list by statusHandler and after every alertHandler message, so rows
	 * follow the shared device maps.
	 */
	public DeviceAdapter adapter;
	/**
	 * The "cookie" file; the keys used here are "<addr>_name", "<addr>_passwd" and "scroll".
	 */
	public SharedPreferences preferences;
	// The light, name or password of the request sent last, stored when the light confirms it.
	public String pendingAddr;
	public String pendingName;
	/**
	 * Stays null for a plain password on/off toggle, so a success reply for that stores no
	 * password.
	 */
	public String pendingPassword;

	// Status message 1 comes on every change of the light list or a light's state.
	public Handler statusHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The message's contents are never read; any status change simply rebuilds every row.
			adapter.reload();
		}
	};

	// Outcomes of the requests: 3/4 rename, 5/6 password change, 21/22 password on/off, 8 wrong
	// password. GATT replies carry the light's "addr"; others' replies (a light logging in) are
	// not this screen's requests.
	public Handler alertHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Null for replies without an "addr" extra; the check below then accepts such a reply
			// for whatever request is pending.
			String addr = msg.getData().getString("addr");
			// A wrong password is reported whether or not a request is pending, and it leaves the
			// pending fields as they are.
			if (msg.what == 8) {
				Toast.makeText(SettingActivity.this, StringRes.passworderror, Toast.LENGTH_SHORT).show();
			} else if (pendingAddr != null && (addr == null || addr.equals(pendingAddr))) {
				if (msg.what == 3 || msg.what == 5 || msg.what == 21) {
					if (pendingName != null) {
						// Every device map with the pending address gets the new name, so the list
						// shows it at once without waiting for a rescan.
						for (int i = 0; i < BleLightController.devices.size(); i++) {
							if (pendingAddr.equals(((Map) BleLightController.devices.get(i)).get("addr"))) {
								((Map) BleLightController.devices.get(i)).put("lightname", pendingName);
							}
						}
						// For example, renaming 11:22:33:44:55:66 to Porch stores the key
						// "11:22:33:44:55:66_name" with the value "Porch".
						preferences.edit().putString(pendingAddr + "_name", pendingName).apply();
					}
					if (pendingPassword != null) {
						preferences.edit().putString(pendingAddr + "_passwd", pendingPassword).apply();
					}
					Toast.makeText(SettingActivity.this, StringRes.modifysuccess, Toast.LENGTH_SHORT).show();
				} else if (msg.what == 4 || msg.what == 6 || msg.what == 22) {
					Toast.makeText(SettingActivity.this, StringRes.modifyfail, Toast.LENGTH_SHORT).show();
				}
				// Cleared after any matching reply, including codes other than the six above, so a
				// later reply cannot be counted against the same request.
				pendingAddr = pendingName = pendingPassword = null;
			}
			// Runs for every message, including 8 and replies for other lights.
			adapter.reload();
		}
	};

	// DeviceAdapter's messages: 1 rename, 2 password off, on (with the stored one) or changed to a
	// new one, 3 enter the password of a light that refused it.
	public Handler rowHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Final so that the dialog listeners below can capture it.
			final String addr = msg.getData().getString("addr");
			if (msg.what == 1) {
				View view = getLayoutInflater().inflate(LayoutRes.rename, null);
				((TextView) view.findViewById(IdRes.rename_title)).setText(msg.getData().getString("title") + msg.getData().getString("name"));
				final EditText edit = view.findViewById(IdRes.rename_edit);
				edit.setText(msg.getData().getString("name"));
				showEditDialog(view, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// Trimmed, so a name of only spaces counts as empty. The dialog still
						// closes, but nothing is sent.
						String name = edit.getText().toString().trim();
						if (name.length() == 0) {
							Toast.makeText(SettingActivity.this, StringRes.entername, Toast.LENGTH_SHORT).show();
							return;
						}
						// Recorded before sending so that alertHandler can match the reply to this
						// light.
						pendingAddr = addr;
						pendingName = name;
						BleLightController.sendLightName(addr, name);
					}
				});
			} else if (msg.what == 2) {
				View view = getLayoutInflater().inflate(LayoutRes.password, null);
				final CheckBox enable = view.findViewById(IdRes.passwdCheckbox);
				// Starts at the row's current password state.
				enable.setChecked(msg.getData().getBoolean("enable"));
				final EditText edit = view.findViewById(IdRes.newEdit);
				showEditDialog(view, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String password = edit.getText().toString();
						pendingAddr = addr;
						// Unchecked turns the password off. Checked with an empty field turns it
						// on again with the stored one. Checked with text sets that text as the
						// new password.
						if (!enable.isChecked()) {
							BleLightController.sendPasswordDisable(addr);
						} else if (password.length() == 0) {
							BleLightController.sendPasswordEnable(addr);
						} else {
							pendingPassword = password;
							BleLightController.submitPassword(addr, password);
						}
					}
				});
			} else if (msg.what == 3) {
				View view = getLayoutInflater().inflate(LayoutRes.rename, null);
				((TextView) view.findViewById(IdRes.rename_title)).setText(getString(StringRes.devicepassword) + ": " + msg.getData().getString("name"));
				final EditText edit = view.findViewById(IdRes.rename_edit);
				showEditDialog(view, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String password = edit.getText().toString();
						// An empty entry is refused with a toast and no submit.
						if (password.length() == 0) {
							Toast.makeText(SettingActivity.this, StringRes.enterpassword, Toast.LENGTH_SHORT).show();
							return;
						}
						// Nothing else clears the errors that keep the light from being connected.
						for (int i = 0; i < BleLightController.devices.size(); i++) {
							if (addr.equals(((Map) BleLightController.devices.get(i)).get("addr"))) {
								((Map) BleLightController.devices.get(i)).put("passwd_error", false);
								((Map) BleLightController.devices.get(i)).put("switch_error", false);
							}
						}
						// Sets no pending field, so no name or password is stored on this path.
						BleLightController.submitPassword(addr, password);
					}
				});
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.setting);
		// The same file that the tests read and write under Context.MODE_PRIVATE.
		preferences = getSharedPreferences("cookie", MODE_PRIVATE);
		adapter = new DeviceAdapter(this);
		// Set before the list gets the adapter, so the first row events already reach rowHandler.
		adapter.setHandler(rowHandler);
		((ListView) findViewById(IdRes.listview)).setAdapter(adapter);
		adapter.reload();
		BleLightController.setStatusHandler(statusHandler);
		BleLightController.setAlertHandler(alertHandler);
		CheckBox scroll = findViewById(IdRes.checkbox);
		// Defaults to off. Each toggle is saved at once with apply, not when the screen closes.
		scroll.setChecked(preferences.getBoolean("scroll", false));
		scroll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton button, boolean checked) {
				preferences.edit().putBoolean("scroll", checked).apply();
			}
		});
	}

	/**
	 * Confirm runs onConfirm and cancel only dismisses. The dialog closes after confirm even when
	 * onConfirm refuses the input with a toast.
	 */
	public void showEditDialog(View view, DialogInterface.OnClickListener onConfirm) {
		new AlertDialog.Builder(this).setView(view)
				.setPositiveButton(getString(StringRes.confirm), onConfirm)
				.setNegativeButton(getString(StringRes.cancel), null)
				.create().show();
	}

	public void OnBackClicked(View v) {
		// No result is set, so the caller receives RESULT_CANCELED.
		this.finish();
	}

	public void OnGuideClicked(View v) {
		startActivity(new Intent(this, UserGuideActivity.class));
	}

	@Override
	public void onDestroy() {
		// Undoes both registrations made in onCreate before the activity is torn down.
		BleLightController.setStatusHandler(null);
		BleLightController.setAlertHandler(null);
		super.onDestroy();
	}
}
