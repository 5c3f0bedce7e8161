/*
 * Scans for Bluetooth LE lights, connects to them one at a time and sends them masked command
 * packets, all through static state shared by the whole process. Each light found is a HashMap in
 * devices, keyed by strings such as addr, type, sec, login and connecting, and the scan callback,
 * GATT callback, commandHandler and the public senders all read and update those maps. A
 * connection runs through connectBestDevice, connectDevice, service discovery, notification setup,
 * an optional type read, a login write and a name read, with delayed commandHandler messages
 * between steps. init must run first, on a thread with a Looper.
 */
package app.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.UUID;

import app.res.StringRes;

/**
 * Extends Thread, yet all state is static and the work runs in static methods, in the GATT and
 * scan callbacks and in the two Handlers made by the constructor; run() only defers to Thread.run.
 * Callers use init once and then the static setters, senders and handler registrations, so one
 * controller serves the whole process and every screen sees the same devices list.
 */
public class BleLightController extends Thread {
    /**
     * Filled in by the constructor only when the package manager reports the BLE feature;
     * otherwise it stays null. restartScan and shutdown test it for null before use, and
     * commandHandler codes 9 and 11 and the receiver reach the adapter through this field.
     */
    public static BluetoothAdapter bluetoothAdapter;
    /**
     * Drives the connection steps with delayed messages. Codes handled: 2 runs the picker, 5
     * connects an address, 7 enables notifications, 8 sends the login, 9 starts scanning, 11 turns
     * the adapter on, 12 resets an unconnected entry, 13 reads the type, 14 reads the name, 15
     * writes the follow-up packet, 16 shows a toast. Messages carry the address rather than an
     * index, and the handler looks the entry up again when the message is handled, so list changes
     * in between are picked up.
     */
    public static Handler commandHandler;
    /**
     * Holds one pending timeout per connection attempt. connectDevice posts it with what set to
     * the entry's list index and the address in the bundle; the index is only used to cancel an
     * older timeout, while the handler itself finds the entry by address.
     */
    public static Handler connectTimeoutHandler;
    /**
     * Set by init on its first call and kept afterwards; init checks it to avoid building a second
     * controller.
     */
    public static BleLightController instance;
    /**
     * The Context passed to the constructor; used for connectGatt, for registering and
     * unregistering bluetoothReceiver and for toasts from commandHandler code 16.
     */
    public static Context context;
    /**
     * The password state the app wants on each light. When a light reports its own state in a
     * notification starting with -58, onCharacteristicChanged compares that report with this flag
     * and writes an enable or disable packet if they differ; on login it also sets passwd_enable
     * true while this flag is on.
     */
    public static boolean passwordMode = true;
    /**
     * Optional UI targets: every send to statusHandler, listHandler and the two alert handlers in
     * this class is wrapped in a null check, so screens may register or clear them at any time.
     * statusHandler and listHandler both get empty message 1 after any change to an entry's flags
     * or to the list.
     */
    public static Handler statusHandler;
    public static Handler listHandler;
    public static Handler alertHandler;
    public static Handler alertHandler2;
    public static Timer timer;
    /**
     * Per-type switches for automatic connection. connectBestDevice and connectNextDevice only
     * pick entries whose type has its flag on, so turning a flag off stops new attempts to that
     * type without touching existing links. incrementReconnect also checks the flags, but only for
     * types 1 to 14. No flags exist for types 0, 21 and 22, and the pickers skip those types.
     */
    public static boolean enableType1 = true;
    public static boolean enableType2 = true;
    public static boolean enableType3 = true;
    public static boolean enableType4 = true;
    public static boolean enableType5 = true;
    public static boolean enableType6 = true;
    public static boolean enableType7 = true;
    public static boolean enableType8 = true;
    public static boolean enableType9 = true;
    public static boolean enableType10 = true;
    public static boolean enableType11 = true;
    public static boolean enableType12 = true;
    public static boolean enableType13 = true;
    public static boolean enableType14 = true;
    public static boolean enableType15 = true;
    public static boolean enableType16 = true;
    public static boolean enableType17 = true;
    public static boolean enableType18 = true;
    public static boolean enableType19 = true;
    public static boolean enableType20 = true;
    public static boolean enableType23 = true;
    public static List pendingList;
    /**
     * SharedPreferences file opened by the constructor. Keys used in this class: the bare address
     * (per-light on/off switch read by the broadcast setters, default true), address plus _name,
     * _sec, _passwd and _motor, and simulate. Values written with apply() are visible to later
     * reads in the same process at once.
     */
    public static SharedPreferences preferences;
    // Client characteristic configuration descriptor
    public static final UUID descriptorUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Name fragments tested with String.contains against advertised and GATT names. In every
     * matching chain entry k gives type k+1, except entry 20, which is stored as type 5 under the
     * name of entry 4. Test order settles overlaps: entry 10 contains the text of entry 15, so the
     * chains test entry 10 first, and entry 14 is tested right after lightShowNames[0].
     */
    public static String[] applightNames = new String[]{"Applights Strings", "Applights Spot Lights", "Applights Pathway", "Applights Kaleidoscope", "Applights Snowflurry", "Applights Tech Tree", "Applights Decor", "Kaleidoscope12lamps", "Super Kaleidoscope", "Snowflurry interface", "Star SpinnerC", "Super-fire", "Kaleidoscope string", "ShootingStarIcetube48", "Fire", "Star Spinner", "Bulb", "SuperSpotLights", "Megaxx", "HalloweenSpotLights", "SnowFlurryTM"};
    /**
     * Entry k maps to type k+1 in every chain, so these names share types 1 to 7 with
     * applightNames entries 0 to 6. Only entries 0 to 3 pass the name test for security level 1 in
     * onCharacteristicRead.
     */
    public static String[] lightShowNames = new String[]{"LightShow Strings", "LightShow Spot Lights", "LightShow Pathway", "LightShow Kaleidoscope", "LightShow Snowflakes light", "LightShow 5tubetree", "LightShow Decor"};
    public static int[] brightnessBuffer = new int[1024];
    public static int[] speedBuffer = new int[1024];
    public static int[] colorBuffer = new int[1024];
    public static int writeIndex = 0;
    public static int readIndex = 0;
    public static List bufferList = new ArrayList<>();
    public static String lightShowPrefix = "LightShow";
    /**
     * The shared registry: one HashMap per light, appended by the scan callback and removed on
     * timeout or on a disconnect without error flags. Keys: addr, keyarray (six MAC bytes as
     * Byte), key and random (advert bytes), type, name, lightname, rssi, exist, sec (0 until the
     * type read, then 1 to 3), connecting, connect, notify, login, logincount, notifycount,
     * reconnect, passwd_error, switch_error, passwd_enable, initpass, and later gatt and the four
     * characteristics. Indexes shift on removal, so code looks entries up by addr.
     */
    public static ArrayList devices = new ArrayList<>();
    /**
     * Addresses rejected by a name or type check; the scan callback returns at once for them, so a
     * rejected light is not re-added. Nothing in this class removes an address from the list; the
     * adapter turning off clears devices but leaves this list as it is.
     */
    public static ArrayList blockedAddresses = new ArrayList<>();
    public static int maxConnections = 12;
    public static boolean loopRunning = true;
    public static byte[] scratch1 = new byte[1];
    public static byte[] scratch2 = new byte[]{1, 0};
    public static byte[] scratch3 = new byte[1];
    public static byte[] scratch4 = new byte[]{1, 0};
    public static byte[] zeroByte1 = new byte[]{0};
    public static byte[] zeroByte2 = new byte[]{0};
    public static byte[] zeroByte3 = new byte[]{0};
    public static byte[] buffer8 = new byte[8];
    public static byte[] buffer11 = new byte[11];
    public static byte[] macBytes = new byte[6];
    public static byte[] buffer6a = new byte[6];
    public static byte[] buffer6b = new byte[6];
    public static byte[] buffer5a = new byte[5];
    public static byte[] buffer5b = new byte[5];
    public static byte flagByte = 0;
    /**
     * Overwritten by the constructor from the simulate preference, which defaults to true.
     */
    public static boolean simulateMode = true;
    public static boolean debugFlag = false;
    public static boolean autoRescan = true;
    public static boolean scanAllowed = true;
    public static boolean scanning = false;
    public static boolean pairing = false;
    public static boolean connectPending = false;
    /**
     * Passed as the autoConnect argument of connectGatt. The constructor sets it true for two
     * manufacturer strings, which also get the longer timeout; elsewhere it keeps the default
     * false.
     */
    public static boolean autoConnect;
    public static boolean updating = false;
    /**
     * Cleared by bluetoothReceiver when classic discovery finishes; setSendingLocked returns the
     * value it stores.
     */
    public static boolean sendingLocked = false;
    public static boolean waitingAck = false;
    public static boolean resetPending = false;
    /**
     * Cleared by onCharacteristicWrite after any write completes on any connection, whatever its
     * status.
     */
    public static boolean commandPending = false;
    /**
     * Set back to true when the adapter starts turning off.
     */
    public static boolean askToEnableBluetooth = true;
    public static int maxBrightness = 100;
    /**
     * How long connectDevice waits for STATE_CONNECTED before the timeout handler closes the
     * client and drops the entry: 8000 ms here, raised to 12000 ms by the constructor for two
     * manufacturers. A value that is too short drops lights that connect slowly.
     */
    public static int connectTimeoutMs = 8000;
    public static int defaultSpeed = 10;
    public static int defaultMode = 10;
    public static int retryCount = 5;
    public static int retryLimit = 10;
    public static int lastIndex = -1;
    /**
     * Reset to 0 by onConnectionStateChange on every disconnect, through setLastResult.
     */
    public static int lastResult = 0;
    public static BluetoothDevice pendingDevice = null;
    public static boolean[] enabledFlags = new boolean[]{false, false, false, false, false};
    public static final int[] brightnessSteps = new int[]{10, 20, 30, 60, 90, 100, 100, 100};
    public static final int[] speedSteps = new int[]{10, 10, 20, 30, 40, 50, 60, 100, 80, 90, 100};
    public static final byte[] colorCodes = new byte[]{97, 98, 99, 104, 109, 114, 115, 120, 125, -126, -125, -120, -115, -110, -109, -104, -99, -94, -93, -88, -83, -78, -77, -72, -67, -61, -55, -54, -48, -42, -36, -30, -29, -23};
    public static final byte[] modeCodes = new byte[]{1, 2, 7, 12, 17, 18, 23, 28, 33, 34, 39, 44, 49};
    public static String guiKey = "agui";
    /**
     * Created at class load with the no-argument Handler constructor, which binds to the loading
     * thread's Looper and throws when that thread has none, so this class must first be touched on
     * a thread with a Looper.
     */
    public static Handler mainHandler = new Handler();
    /**
     * One callback object shared by every connection. Each method first finds the entry by the
     * device address, and most of them ignore unknown addresses or hand control to the picker.
     * Together they carry a light from connectGatt through discovery, notifications, type read,
     * login and name read, scheduling the next step on commandHandler.
     */
    public static final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        // On a successful connect it cancels the timeout and starts service discovery. A failed
        // connect keeps the entry with its state reset and tries another light. On disconnect, an
        // entry of type 1 to 19 without error flags is dropped, so the next advertisement rebuilds
        // it from scratch; an entry with passwd_error or switch_error, or of another type, is kept
        // with its state reset, so the list still shows it while the pickers skip error entries.
        @Override
        public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
            boolean z = false;
            String address = bluetoothGatt.getDevice().getAddress();
            int i3 = 0;
            boolean z3 = false;
            // Linear search by address. i3 defaults to 0, so z3 has to be checked before i3 is
            // trusted; every branch below tests it first.
            if (BleLightController.devices.size() > 0) {
                for (int i4 = 0; i4 < BleLightController.devices.size(); i4++) {
                    if (((String) ((Map) BleLightController.devices.get(i4)).get("addr")).equals(address)) {
                        z3 = true;
                        i3 = i4;
                        break;
                    }
                }
            }
            // STATE_CONNECTED with GATT_SUCCESS is the only path that sets connect true. The
            // timeout handler and commandHandler code 12 both test connect to decide whether an
            // attempt is still unfinished, so this flag is what keeps a connected light from being
            // dropped.
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (z3) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        // connectDevice posted the timeout with what set to this index, so
                        // removing by i3 cancels it. The entry's connecting flag stays true until
                        // login or a failure resets it, which keeps the pickers from starting a
                        // second attempt meanwhile.
                        BleLightController.getConnectTimeoutHandler().removeMessages(i3);
                        ((Map) BleLightController.devices.get(i3)).put("connect", true);
                        // The result arrives in onServicesDiscovered; nothing else is scheduled
                        // from here.
                        bluetoothGatt.discoverServices();
                        return;
                    }
                    ((Map) BleLightController.devices.get(i3)).put("logincount", 0);
                    ((Map) BleLightController.devices.get(i3)).put("connecting", false);
                    ((Map) BleLightController.devices.get(i3)).put("connect", false);
                    ((Map) BleLightController.devices.get(i3)).put("login", false);
                    ((Map) BleLightController.devices.get(i3)).put("notify", false);
                    ((Map) BleLightController.devices.get(i3)).put("notifycount", 0);
                    // A status that is not GATT_SUCCESS resets the same six flags used by every
                    // failure path in this class, then both views are refreshed so they stop
                    // showing the light as connecting.
                    if (BleLightController.getListHandler() != null) {
                        BleLightController.getListHandler().sendEmptyMessage(1);
                    }
                    if (BleLightController.getStatusHandler() != null) {
                        BleLightController.getStatusHandler().sendEmptyMessage(1);
                    }
                    // Closing releases this client; it is wrapped so an exception from close
                    // cannot stop the retry steps that follow.
                    try {
                        bluetoothGatt.close();
                    } catch (Exception e) {
                    }
                    // Counts the retry, then looks for another eligible light while excluding this
                    // index. If none qualifies, connectNextDevice schedules connectBestDevice in
                    // two seconds, which may choose this same light again.
                    BleLightController.incrementReconnect(i3);
                    BleLightController.connectNext(i3);
                } else {
                    // A connection for an address no longer in devices, for example one removed by
                    // the timeout handler, gets no entry updates; only the picker runs so other
                    // lights keep moving.
                    BleLightController.connectBestDevice();
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Runs for every disconnect, including addresses no longer in the list.
                BleLightController.setLastResult(0);
                BleLightController.getCommandHandler().sendEmptyMessage(6);
                if (z3) {
                    // Decides whether the entry is dropped or kept. z ends up true only for types
                    // 1 to 19 whose switch_error and passwd_error are both false; every case holds
                    // the same test, and types 0 and 20 and above leave z false, so their entries
                    // are kept and retried.
                    switch (((Integer) ((Map) BleLightController.devices.get(i3)).get("type")).intValue()) {
                        case 1:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 2:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 3:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 4:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 5:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 6:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 7:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 8:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 9:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 10:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 11:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 12:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 13:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 14:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 15:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 16:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 17:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 18:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        case 19:
                            if (!((Boolean) ((Map) BleLightController.devices.get(i3)).get("switch_error")).booleanValue() && !((Boolean) ((Map) BleLightController.devices.get(i3)).get("passwd_error")).booleanValue()) {
                                z = true;
                            }
                            break;
                        default:
                            break;
                    }
                    // Both alert handlers get code 19 with the address once for each disconnect of
                    // a listed light, before the entry is removed or reset.
                    if (BleLightController.getAlertHandler() != null) {
                        Message msg = new Message();
                        msg.what = 19;
                        Bundle data = new Bundle();
                        data.putString("addr", address);
                        msg.setData(data);
                        BleLightController.getAlertHandler().sendMessage(msg);
                    }
                    if (BleLightController.getAlertHandler2() != null) {
                        Message msg2 = new Message();
                        msg2.what = 19;
                        Bundle data2 = new Bundle();
                        data2.putString("addr", address);
                        msg2.setData(data2);
                        BleLightController.getAlertHandler2().sendMessage(msg2);
                    }
                    // Removal happens before the picker runs, so the picker cannot choose this
                    // entry again; a later advertisement creates a fresh map with sec 0, new key
                    // bytes and cleared error flags.
                    if (z) {
                        BleLightController.devices.remove(i3);
                        BleLightController.connectBestDevice();
                    } else {
                        ((Map) BleLightController.devices.get(i3)).put("logincount", 0);
                        ((Map) BleLightController.devices.get(i3)).put("connecting", false);
                        ((Map) BleLightController.devices.get(i3)).put("connect", false);
                        ((Map) BleLightController.devices.get(i3)).put("login", false);
                        ((Map) BleLightController.devices.get(i3)).put("notify", false);
                        ((Map) BleLightController.devices.get(i3)).put("notifycount", 0);
                        // Kept entries carry their error flag, so connectBestDevice and
                        // connectNextDevice pass over them. An entry kept only because of its type
                        // is reset and may be chosen again.
                        BleLightController.incrementReconnect(i3);
                        BleLightController.connectNext(i3);
                    }
                    if (BleLightController.getListHandler() != null) {
                        BleLightController.getListHandler().sendEmptyMessage(1);
                    }
                    if (BleLightController.getStatusHandler() != null) {
                        BleLightController.getStatusHandler().sendEmptyMessage(1);
                    }
                    // Closes the client in both branches; bluetoothGatt still refers to it even
                    // after its entry was removed from the list.
                    try {
                        bluetoothGatt.close();
                    } catch (Exception e2) {
                    }
                }
            }
        }

        // Checks the GATT name against the known fragments, assigns a type to entries whose name
        // the scan callback left empty, then records the characteristics of the fff0 service and
        // schedules notification setup. A non-matching or null name blocks the address and
        // disconnects; a failed discovery or a first service without characteristics resets the
        // entry and moves on to another light.
        @Override
        public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
            String address = bluetoothGatt.getDevice().getAddress();
            boolean z2 = false;
            int i2 = 0;
            if (BleLightController.devices.size() > 0) {
                for (int i4 = 0; i4 < BleLightController.devices.size(); i4++) {
                    if (((String) ((Map) BleLightController.devices.get(i4)).get("addr")).equals(address)) {
                        i2 = i4;
                        z2 = true;
                        break;
                    }
                }
            }
            if (z2) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // The GATT name must contain one of the 28 fragments, all of applightNames and
                    // all of lightShowNames. A null name or no match skips everything down to the
                    // blocking step at the end of this branch.
                    if (bluetoothGatt.getDevice().getName() != null && (bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[0]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[0]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[7]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[6]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[1]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[2]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[3]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[4]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[5]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[8]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[9]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[10]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[11]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[12]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[13]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[14]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[15]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[16]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[17]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[18]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[19]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[20]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[1]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[2]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[3]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[4]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[5]) || bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[6]))) {
                        // Only entries whose name the scan callback left empty, which are type 0,
                        // get a type here; entries already typed from their advertisement keep
                        // their type. The chain has the scan callback's order and mapping, so
                        // applightNames[20] again becomes type 5 with the name of
                        // applightNames[4].
                        if (((String) ((Map) BleLightController.devices.get(i2)).get("name")).equals("")) {
                            String name = bluetoothGatt.getDevice().getName();
                            if (name.contains(BleLightController.getLightShowNames()[0])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 1);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getLightShowNames()[0]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getLightShowNames()[0]);
                            } else if (name.contains(BleLightController.getApplightNames()[14])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 15);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[14]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[14]);
                            } else if (name.contains(BleLightController.getApplightNames()[7])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 8);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[7]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[7]);
                            } else if (name.contains(BleLightController.getApplightNames()[8])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 9);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[8]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[8]);
                            } else if (name.contains(BleLightController.getApplightNames()[9])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 10);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[9]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[9]);
                            } else if (name.contains(BleLightController.getApplightNames()[10])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 11);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[10]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[10]);
                            } else if (name.contains(BleLightController.getApplightNames()[11])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 12);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[11]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[11]);
                            } else if (name.contains(BleLightController.getApplightNames()[12])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 13);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[12]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[12]);
                            } else if (name.contains(BleLightController.getApplightNames()[13])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 14);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[13]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[13]);
                            } else if (name.contains(BleLightController.getLightShowNames()[5])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 6);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getLightShowNames()[5]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getLightShowNames()[5]);
                            } else if (name.contains(BleLightController.getLightShowNames()[6])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 7);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getLightShowNames()[6]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getLightShowNames()[6]);
                            } else if (name.contains(BleLightController.getLightShowNames()[1])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 2);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getLightShowNames()[1]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getLightShowNames()[1]);
                            } else if (name.contains(BleLightController.getLightShowNames()[2])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 3);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getLightShowNames()[2]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getLightShowNames()[2]);
                            } else if (name.contains(BleLightController.getLightShowNames()[3])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 4);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getLightShowNames()[3]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getLightShowNames()[3]);
                            } else if (name.contains(BleLightController.getLightShowNames()[4])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 5);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getLightShowNames()[4]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getLightShowNames()[4]);
                            } else if (name.contains(BleLightController.getApplightNames()[0])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 1);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[0]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[0]);
                            } else if (name.contains(BleLightController.getApplightNames()[5])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 6);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[5]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[5]);
                            } else if (name.contains(BleLightController.getApplightNames()[6])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 7);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[6]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[6]);
                            } else if (name.contains(BleLightController.getApplightNames()[1])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 2);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[1]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[1]);
                            } else if (name.contains(BleLightController.getApplightNames()[2])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 3);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[2]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[2]);
                            } else if (name.contains(BleLightController.getApplightNames()[3])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 4);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[3]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[3]);
                            } else if (name.contains(BleLightController.getApplightNames()[4])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 5);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[4]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[4]);
                            } else if (name.contains(BleLightController.getApplightNames()[15])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 16);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[15]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[15]);
                            } else if (name.contains(BleLightController.getApplightNames()[16])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 17);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[16]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[16]);
                            } else if (name.contains(BleLightController.getApplightNames()[17])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 18);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[17]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[17]);
                            } else if (name.contains(BleLightController.getApplightNames()[18])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 19);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[18]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[18]);
                            } else if (name.contains(BleLightController.getApplightNames()[19])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 20);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[19]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[19]);
                            } else if (name.contains(BleLightController.getApplightNames()[20])) {
                                ((Map) BleLightController.devices.get(i2)).put("type", 5);
                                ((Map) BleLightController.devices.get(i2)).put("name", BleLightController.getApplightNames()[4]);
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getApplightNames()[4]);
                            }
                            // A name saved by an earlier name read replaces the lightname just
                            // set, matching what the scan callback does for new entries.
                            if (!BleLightController.getPreferences().getString(address + "_name", "").equals("")) {
                                ((Map) BleLightController.devices.get(i2)).put("lightname", BleLightController.getPreferences().getString(address + "_name", ""));
                            }
                            if (BleLightController.getListHandler() != null) {
                                BleLightController.getListHandler().sendEmptyMessage(1);
                            }
                            if (BleLightController.getStatusHandler() != null) {
                                BleLightController.getStatusHandler().sendEmptyMessage(1);
                            }
                        }
                        // Only the first service is checked for characteristics; the fff0 search
                        // below walks every service the light returned.
                        List<BluetoothGattService> services = bluetoothGatt.getServices();
                        if (services == null || services.size() <= 0 || services.get(0).getCharacteristics() == null || services.get(0).getCharacteristics().size() <= 0) {
                            ((Map) BleLightController.devices.get(i2)).put("logincount", 0);
                            ((Map) BleLightController.devices.get(i2)).put("connecting", false);
                            ((Map) BleLightController.devices.get(i2)).put("connect", false);
                            ((Map) BleLightController.devices.get(i2)).put("login", false);
                            ((Map) BleLightController.devices.get(i2)).put("notify", false);
                            ((Map) BleLightController.devices.get(i2)).put("notifycount", 0);
                            if (BleLightController.getListHandler() != null) {
                                BleLightController.getListHandler().sendEmptyMessage(1);
                            }
                            if (BleLightController.getStatusHandler() != null) {
                                BleLightController.getStatusHandler().sendEmptyMessage(1);
                            }
                            try {
                                bluetoothGatt.close();
                            } catch (Exception e) {
                            }
                            // A light with no usable first service is treated like a failed
                            // connect: flags reset, client closed, retry counted and another light
                            // tried.
                            BleLightController.incrementReconnect(i2);
                            BleLightController.connectNext(i2);
                            return;
                        }
                        // Characteristics are told apart by substring tests on the UUID string:
                        // fff1 is kept for writes, fff6 for the type read, fff2 for the name read
                        // and fff7 for notifications. The references live in the entry map, and
                        // later steps fail their null checks if one was not found.
                        for (BluetoothGattService bluetoothGattService : services) {
                            if (bluetoothGattService.getUuid().toString().contains("fff0")) {
                                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bluetoothGattService.getCharacteristics()) {
                                    String uuid = bluetoothGattCharacteristic.getUuid().toString();
                                    if (uuid.contains("fff1")) {
                                        ((Map) BleLightController.devices.get(i2)).put("write_characteristic", bluetoothGattCharacteristic);
                                    } else if (uuid.contains("fff6")) {
                                        ((Map) BleLightController.devices.get(i2)).put("type_characteristic", bluetoothGattCharacteristic);
                                    } else if (uuid.contains("fff2")) {
                                        ((Map) BleLightController.devices.get(i2)).put("name_characteristic", bluetoothGattCharacteristic);
                                    } else if (uuid.contains("fff7")) {
                                        ((Map) BleLightController.devices.get(i2)).put("notify_characteristic", bluetoothGattCharacteristic);
                                        // Finding fff7 schedules code 7 after 200 ms with the
                                        // address, which enables notifications. If no fff7
                                        // characteristic exists, this callback schedules nothing
                                        // further for the light.
                                        Message msg3 = new Message();
                                        msg3.what = 7;
                                        Bundle data3 = new Bundle();
                                        data3.putString("addr", address);
                                        msg3.setData(data3);
                                        BleLightController.getCommandHandler().sendMessageDelayed(msg3, 200L);
                                    }
                                }
                            }
                        }
                        return;
                    }
                    // Reached when the name test fails: the address joins blockedAddresses so
                    // later adverts are ignored, and disconnect() leads to
                    // onConnectionStateChange, which drops or keeps the entry.
                    BleLightController.blockedAddresses.add((String) ((Map) BleLightController.devices.get(i2)).get("addr"));
                    bluetoothGatt.disconnect();
                    return;
                }
                ((Map) BleLightController.devices.get(i2)).put("logincount", 0);
                ((Map) BleLightController.devices.get(i2)).put("connecting", false);
                ((Map) BleLightController.devices.get(i2)).put("connect", false);
                ((Map) BleLightController.devices.get(i2)).put("login", false);
                ((Map) BleLightController.devices.get(i2)).put("notify", false);
                ((Map) BleLightController.devices.get(i2)).put("notifycount", 0);
                if (BleLightController.getListHandler() != null) {
                    BleLightController.getListHandler().sendEmptyMessage(1);
                }
                if (BleLightController.getStatusHandler() != null) {
                    BleLightController.getStatusHandler().sendEmptyMessage(1);
                }
                try {
                    bluetoothGatt.close();
                } catch (Exception e3) {
                }
                // A failed discovery is handled like a failed connect: flags reset, client closed,
                // retry counted and the next light tried with this one excluded.
                BleLightController.incrementReconnect(i2);
                BleLightController.connectNext(i2);
                return;
            }
            // An unknown address gets no state change here; the picker runs so the remaining
            // lights keep connecting.
            BleLightController.connectBestDevice();
        }

        // Handles the two reads issued by commandHandler. The fff6 read (code 13) decides the
        // security level sec and leads to login with code 8; the fff2 read (code 14) stores the
        // light's name and leads either to the picker or to code 15. Reads of other
        // characteristics and of unknown addresses are ignored.
        @Override
        public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
            String address = bluetoothGatt.getDevice().getAddress();
            boolean z = false;
            int i2 = -1;
            if (BleLightController.devices.size() > 0) {
                for (int i4 = 0; i4 < BleLightController.devices.size(); i4++) {
                    if (((String) ((Map) BleLightController.devices.get(i4)).get("addr")).equals(address)) {
                        i2 = i4;
                        z = true;
                        break;
                    }
                }
            }
            if (z) {
                // The fff2 branch sits inside the negated fff6 test, so the fff6 handling is the
                // code after this block.
                if (!bluetoothGattCharacteristic.getUuid().toString().contains("fff6")) {
                    if (bluetoothGattCharacteristic.getUuid().toString().contains("fff2")) {
                        byte[] value = bluetoothGattCharacteristic.getValue();
                        String str2 = new String(value);
                        // A name equal to a fixed string listed for the entry's type is stored as
                        // empty, so lightname and the saved _name only keep names that differ from
                        // those strings. Types 5 and 6 each list two strings; types above 7 have
                        // no case and every name is kept.
                        switch (((Integer) ((Map) BleLightController.devices.get(i2)).get("type")).intValue()) {
                            case 1:
                                if (str2.equals("Strings")) {
                                    str2 = "";
                                }
                                break;
                            case 2:
                                if (str2.equals("Spot Lights")) {
                                    str2 = "";
                                }
                                break;
                            case 3:
                                if (str2.equals("Strings")) {
                                    str2 = "";
                                }
                                break;
                            case 4:
                                if (str2.equals("Strings")) {
                                    str2 = "";
                                }
                                break;
                            case 5:
                                if (str2.equals("Snowflurry") || str2.equals("Snowflakes light")) {
                                    str2 = "";
                                }
                                break;
                            case 6:
                                if (str2.equals("Tech Tree") || str2.equals("5tubetree")) {
                                    str2 = "";
                                }
                                break;
                            case 7:
                                if (str2.equals("Decor")) {
                                    str2 = "";
                                }
                                break;
                            default:
                                break;
                        }
                        ((Map) BleLightController.devices.get(i2)).put("lightname", str2);
                        // Saved under address plus _name, which the scan callback and
                        // onServicesDiscovered read back when the entry is rebuilt.
                        BleLightController.getPreferences().edit().putString(address + "_name", str2).apply();
                        if (BleLightController.getStatusHandler() != null) {
                            BleLightController.getStatusHandler().sendEmptyMessage(1);
                        }
                        // Level 1 lights are done after the name read and the picker moves on.
                        // Other levels get code 15 after 100 ms, which writes a two-byte masked
                        // packet; the replies are handled by onCharacteristicChanged.
                        if (((Integer) ((Map) BleLightController.devices.get(i2)).get("sec")).intValue() == 1) {
                            BleLightController.connectBestDevice();
                            return;
                        }
                        Message msg5 = new Message();
                        msg5.what = 15;
                        Bundle data5 = new Bundle();
                        data5.putString("addr", address);
                        msg5.setData(data5);
                        BleLightController.getCommandHandler().sendMessageDelayed(msg5, 100L);
                        return;
                    }
                    return;
                }
                // A type value shorter than four bytes blocks the address and drops the link.
                byte[] value2 = bluetoothGattCharacteristic.getValue();
                if (value2.length < 4) {
                    BleLightController.blockedAddresses.add(address);
                    bluetoothGatt.disconnect();
                } else {
                    String str3 = new String(value2);
                    // Levels: a value containing the first tested marker gives sec 2, but only if
                    // the name contains one of applightNames[0] to [6]; the second marker gives
                    // sec 3 with no name test; anything else gives sec 1 if the name contains one
                    // of lightShowNames[0] to [3]. A failed name test blocks and disconnects. The
                    // level is saved under address plus _sec, so onDescriptorWrite can skip this
                    // read on later connections.
                    if (str3.contains("BTM2-4")) {
                        if (bluetoothGatt.getDevice().getName() == null || (!bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[0]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[1]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[2]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[3]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[4]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[5]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getApplightNames()[6]))) {
                            BleLightController.blockedAddresses.add(address);
                            bluetoothGatt.disconnect();
                        } else {
                            ((Map) BleLightController.devices.get(i2)).put("sec", 2);
                            BleLightController.getPreferences().edit().putInt(address + "_sec", 2).apply();
                        }
                    } else if (str3.contains("BTM2-5")) {
                        ((Map) BleLightController.devices.get(i2)).put("sec", 3);
                        BleLightController.getPreferences().edit().putInt(address + "_sec", 3).apply();
                    } else if (bluetoothGatt.getDevice().getName() == null || (!bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[0]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[1]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[2]) && !bluetoothGatt.getDevice().getName().contains(BleLightController.getLightShowNames()[3]))) {
                        BleLightController.blockedAddresses.add(address);
                        bluetoothGatt.disconnect();
                    } else {
                        ((Map) BleLightController.devices.get(i2)).put("sec", 1);
                        BleLightController.getPreferences().edit().putInt(address + "_sec", 1).apply();
                    }
                }
                // Posted after every branch, blocking ones included. commandHandler code 8 only
                // writes while the entry still exists with notify on and login off, and builds the
                // login packet from the sec chosen here.
                Message msg6 = new Message();
                msg6.what = 8;
                Bundle data6 = new Bundle();
                data6.putString("addr", address);
                msg6.setData(data6);
                BleLightController.getCommandHandler().sendMessageDelayed(msg6, 100L);
            }
        }

        // Clears commandPending after any write completes, on any connection and whatever the
        // status; no other state changes here.
        @Override
        public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int i) {
            super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, i);
            BleLightController.setCommandPending(false);
        }

        // Handles notifications on fff7. Except at level 1, the received array is unmasked in
        // place with xorPacket and its first two bytes choose the branch: login accepted or
        // refused, password state reports, password command results, and other replies passed on
        // to the UI handlers. At level 1 only the unmasked pair -15, 0 counts, and it marks the
        // light logged in. Branches that need no further write end with connectBestDevice.
        @Override
        public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
            int i = -1;
            String address = bluetoothGatt.getDevice().getAddress();
            boolean z2 = false;
            if (BleLightController.devices.size() > 0) {
                for (int i3 = 0; i3 < BleLightController.devices.size(); i3++) {
                    if (((String) ((Map) BleLightController.devices.get(i3)).get("addr")).equals(address)) {
                        i = i3;
                        z2 = true;
                        break;
                    }
                }
            }
            // Notifications from unknown addresses or from characteristics other than fff7 are
            // ignored.
            if (!z2 || !bluetoothGattCharacteristic.getUuid().toString().contains("fff7")) {
                return;
            }
            byte[] value = bluetoothGattCharacteristic.getValue();
            // Payloads shorter than two bytes are dropped before value[1] is read.
            if (value.length < 2) {
                return;
            }
            // Unmasking uses the same key bytes and random byte as sending, because XOR with the
            // same values undoes itself.
            if (((Integer) ((Map) BleLightController.devices.get(i)).get("sec")).intValue() != 1) {
                BleLightController.xorPacket(value, (ArrayList) ((Map) BleLightController.devices.get(i)).get("keyarray"), (Byte) ((Map) BleLightController.devices.get(i)).get("random"), (Integer) ((Map) BleLightController.devices.get(i)).get("sec"));
                // After unmasking, 55 then -91 is treated as login accepted: login true,
                // connecting false, both alert handlers get code 7, and code 14 is scheduled after
                // 100 ms to read the name. This branch returns without the picker, so connecting
                // stays false while the name read continues the chain.
                if (value[0] == 55 && value[1] == -91) {
                    ((Map) BleLightController.devices.get(i)).put("login", true);
                    ((Map) BleLightController.devices.get(i)).put("connecting", false);
                    // passwd_enable is set true here only while passwordMode is on; otherwise it
                    // keeps its earlier value until a -58 report arrives.
                    if (BleLightController.passwordMode) {
                        ((Map) BleLightController.devices.get(i)).put("passwd_enable", true);
                    }
                    if (BleLightController.getListHandler() != null) {
                        BleLightController.getListHandler().sendEmptyMessage(1);
                    }
                    if (BleLightController.getStatusHandler() != null) {
                        BleLightController.getStatusHandler().sendEmptyMessage(1);
                    }
                    if (BleLightController.getAlertHandler() != null) {
                        Message msg7 = new Message();
                        msg7.what = 7;
                        Bundle data7 = new Bundle();
                        data7.putString("addr", address);
                        msg7.setData(data7);
                        BleLightController.getAlertHandler().sendMessage(msg7);
                    }
                    if (BleLightController.getAlertHandler2() != null) {
                        Message msg8 = new Message();
                        msg8.what = 7;
                        Bundle data8 = new Bundle();
                        data8.putString("addr", address);
                        msg8.setData(data8);
                        BleLightController.getAlertHandler2().sendMessage(msg8);
                    }
                    Message msg9 = new Message();
                    msg9.what = 14;
                    Bundle data9 = new Bundle();
                    data9.putString("addr", address);
                    msg9.setData(data9);
                    BleLightController.getCommandHandler().sendMessageDelayed(msg9, 100L);
                    return;
                } else if (value[0] == 55 && value[1] == 90) {
                    if (((Integer) ((Map) BleLightController.devices.get(i)).get("sec")).intValue() == 1 || BleLightController.getPreferences().getString(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_passwd", "000000").equals("000000")) {
                        ((Map) BleLightController.devices.get(i)).put("login", false);
                        ((Map) BleLightController.devices.get(i)).put("passwd_error", true);
                        ((Map) BleLightController.devices.get(i)).put("connecting", false);
                        if (BleLightController.getListHandler() != null) {
                            BleLightController.getListHandler().sendEmptyMessage(1);
                        }
                        if (BleLightController.getStatusHandler() != null) {
                            BleLightController.getStatusHandler().sendEmptyMessage(1);
                        }
                        if (BleLightController.getAlertHandler() != null) {
                            Message msg10 = new Message();
                            msg10.what = 8;
                            Bundle data10 = new Bundle();
                            data10.putString("addr", address);
                            msg10.setData(data10);
                            BleLightController.getAlertHandler().sendMessage(msg10);
                        }
                        if (BleLightController.getAlertHandler2() != null) {
                            Message msg11 = new Message();
                            msg11.what = 8;
                            Bundle data11 = new Bundle();
                            data11.putString("addr", address);
                            msg11.setData(data11);
                            BleLightController.getAlertHandler2().sendMessage(msg11);
                        }
                    } else {
                        ((Map) BleLightController.devices.get(i)).put("login", false);
                        ((Map) BleLightController.devices.get(i)).put("connecting", false);
                        BleLightController.getPreferences().edit().putString(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_passwd", "000000").apply();
                        Message msg12 = new Message();
                        msg12.what = 8;
                        Bundle data12 = new Bundle();
                        data12.putString("addr", address);
                        msg12.setData(data12);
                        BleLightController.getCommandHandler().sendMessageDelayed(msg12, 100L);
                        return;
                    }
                } else if ((value[0] != -90 || value[1] != -91) && (value[0] != -90 || value[1] != 90)) {
                    // The next six tests forward replies to the UI: first byte 88 sends alert code
                    // 5 (second byte -91) or 6 (second byte 90), first byte 70 sends code 3 or 4,
                    // and first byte 104 sends list codes 23 or 24, or 25 or 26 for type 8 lights.
                    // All of them then fall through to connectBestDevice.
                    if (value[0] == 88 && value[1] == -91) {
                        if (BleLightController.getAlertHandler() != null) {
                            Message msg13 = new Message();
                            msg13.what = 5;
                            Bundle data13 = new Bundle();
                            data13.putString("addr", address);
                            msg13.setData(data13);
                            BleLightController.getAlertHandler().sendMessage(msg13);
                        }
                        if (BleLightController.getAlertHandler2() != null) {
                            Message msg14 = new Message();
                            msg14.what = 5;
                            Bundle data14 = new Bundle();
                            data14.putString("addr", address);
                            msg14.setData(data14);
                            BleLightController.getAlertHandler2().sendMessage(msg14);
                        }
                    } else if (value[0] == 88 && value[1] == 90) {
                        if (BleLightController.getAlertHandler() != null) {
                            Message msg15 = new Message();
                            msg15.what = 6;
                            Bundle data15 = new Bundle();
                            data15.putString("addr", address);
                            msg15.setData(data15);
                            BleLightController.getAlertHandler().sendMessage(msg15);
                        }
                        if (BleLightController.getAlertHandler2() != null) {
                            Message msg16 = new Message();
                            msg16.what = 6;
                            Bundle data16 = new Bundle();
                            data16.putString("addr", address);
                            msg16.setData(data16);
                            BleLightController.getAlertHandler2().sendMessage(msg16);
                        }
                    } else if (value[0] == 70 && value[1] == -91) {
                        if (BleLightController.getAlertHandler() != null) {
                            Message msg17 = new Message();
                            msg17.what = 3;
                            Bundle data17 = new Bundle();
                            data17.putString("addr", address);
                            msg17.setData(data17);
                            BleLightController.getAlertHandler().sendMessage(msg17);
                        }
                        if (BleLightController.getAlertHandler2() != null) {
                            Message msg18 = new Message();
                            msg18.what = 3;
                            Bundle data18 = new Bundle();
                            data18.putString("addr", address);
                            msg18.setData(data18);
                            BleLightController.getAlertHandler2().sendMessage(msg18);
                        }
                    } else if (value[0] == 104 && value[1] == -91) {
                        if (BleLightController.getListHandler() != null) {
                            if (((Integer) ((Map) BleLightController.devices.get(i)).get("type")).intValue() == 8) {
                                BleLightController.getListHandler().sendEmptyMessage(25);
                            } else {
                                BleLightController.getListHandler().sendEmptyMessage(23);
                            }
                        }
                    } else if (value[0] == 104 && value[1] == 90) {
                        if (BleLightController.getListHandler() != null) {
                            if (((Integer) ((Map) BleLightController.devices.get(i)).get("type")).intValue() == 8) {
                                BleLightController.getListHandler().sendEmptyMessage(26);
                            } else {
                                BleLightController.getListHandler().sendEmptyMessage(24);
                            }
                        }
                    } else if (value[0] == 70 && value[1] == 90) {
                        if (BleLightController.getAlertHandler() != null) {
                            Message msg19 = new Message();
                            msg19.what = 4;
                            Bundle data19 = new Bundle();
                            data19.putString("addr", address);
                            msg19.setData(data19);
                            BleLightController.getAlertHandler().sendMessage(msg19);
                        }
                        if (BleLightController.getAlertHandler2() != null) {
                            Message msg20 = new Message();
                            msg20.what = 4;
                            Bundle data20 = new Bundle();
                            data20.putString("addr", address);
                            msg20.setData(data20);
                            BleLightController.getAlertHandler2().sendMessage(msg20);
                        }
                    } else {
                        // -58 reports the light's password state, -86 for enabled and 85 for
                        // disabled, recorded in passwd_enable. If it differs from passwordMode, a
                        // disable or enable packet with the stored password is written and the
                        // reply arrives later as -73. If it matches, type 5 and type 8 lights get
                        // the motor-start packet unless address plus _motor was saved as false;
                        // all other cases go to connectBestDevice.
                        if (value[0] == -58 && value[1] == -86) {
                            ((Map) BleLightController.devices.get(i)).put("passwd_enable", true);
                            if (!BleLightController.passwordMode) {
                                BleLightController.sendPasswordDisable(address);
                            } else if (((Integer) ((Map) BleLightController.devices.get(i)).get("type")).intValue() == 5) {
                                if (BleLightController.getPreferences().getBoolean(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_motor", true)) {
                                    // The motor start reuses startMotor's packet, masked for this
                                    // light. The _motor default of true means a light with no
                                    // saved choice is started; after this write the picker is not
                                    // called in this callback.
                                    BluetoothGattCharacteristic bluetoothGattCharacteristic2 = (BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("write_characteristic");
                                    byte[] bArr = {-109, -86};
                                    BleLightController.xorPacket(bArr, (ArrayList) ((Map) BleLightController.devices.get(i)).get("keyarray"), (Byte) ((Map) BleLightController.devices.get(i)).get("random"), (Integer) ((Map) BleLightController.devices.get(i)).get("sec"));
                                    bluetoothGattCharacteristic2.setValue(bArr);
                                    bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic2);
                                } else {
                                    BleLightController.connectBestDevice();
                                }
                            } else if (((Integer) ((Map) BleLightController.devices.get(i)).get("type")).intValue() == 8) {
                                if (BleLightController.getPreferences().getBoolean(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_motor", true)) {
                                    BluetoothGattCharacteristic bluetoothGattCharacteristic3 = (BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("write_characteristic");
                                    byte[] bArr2 = {-109, -86};
                                    BleLightController.xorPacket(bArr2, (ArrayList) ((Map) BleLightController.devices.get(i)).get("keyarray"), (Byte) ((Map) BleLightController.devices.get(i)).get("random"), (Integer) ((Map) BleLightController.devices.get(i)).get("sec"));
                                    bluetoothGattCharacteristic3.setValue(bArr2);
                                    bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic3);
                                } else {
                                    BleLightController.connectBestDevice();
                                }
                            } else {
                                BleLightController.connectBestDevice();
                            }
                        } else if (value[0] == -58 && value[1] == 85) {
                            ((Map) BleLightController.devices.get(i)).put("passwd_enable", false);
                            // The disabled report mirrors the branch above with passwordMode's
                            // role reversed: an enable packet is written while passwordMode is on,
                            // otherwise the motor and picker logic is the same.
                            if (BleLightController.passwordMode) {
                                BleLightController.sendPasswordEnable(address);
                            } else if (((Integer) ((Map) BleLightController.devices.get(i)).get("type")).intValue() == 5) {
                                if (BleLightController.getPreferences().getBoolean(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_motor", true)) {
                                    BluetoothGattCharacteristic bluetoothGattCharacteristic4 = (BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("write_characteristic");
                                    byte[] bArr3 = {-109, -86};
                                    BleLightController.xorPacket(bArr3, (ArrayList) ((Map) BleLightController.devices.get(i)).get("keyarray"), (Byte) ((Map) BleLightController.devices.get(i)).get("random"), (Integer) ((Map) BleLightController.devices.get(i)).get("sec"));
                                    bluetoothGattCharacteristic4.setValue(bArr3);
                                    bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic4);
                                } else {
                                    BleLightController.connectBestDevice();
                                }
                            } else if (((Integer) ((Map) BleLightController.devices.get(i)).get("type")).intValue() == 8) {
                                if (BleLightController.getPreferences().getBoolean(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_motor", true)) {
                                    BluetoothGattCharacteristic bluetoothGattCharacteristic5 = (BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("write_characteristic");
                                    byte[] bArr4 = {-109, -86};
                                    BleLightController.xorPacket(bArr4, (ArrayList) ((Map) BleLightController.devices.get(i)).get("keyarray"), (Byte) ((Map) BleLightController.devices.get(i)).get("random"), (Integer) ((Map) BleLightController.devices.get(i)).get("sec"));
                                    bluetoothGattCharacteristic5.setValue(bArr4);
                                    bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic5);
                                } else {
                                    BleLightController.connectBestDevice();
                                }
                            } else {
                                BleLightController.connectBestDevice();
                            }
                        } else if (value[0] == -73 && value[1] == -91) {
                            if (BleLightController.getAlertHandler() != null) {
                                Message msg21 = new Message();
                                msg21.what = 21;
                                Bundle data21 = new Bundle();
                                data21.putString("addr", address);
                                msg21.setData(data21);
                                BleLightController.getAlertHandler().sendMessage(msg21);
                            }
                            if (BleLightController.getAlertHandler2() != null) {
                                Message msg22 = new Message();
                                msg22.what = 21;
                                Bundle data22 = new Bundle();
                                data22.putString("addr", address);
                                msg22.setData(data22);
                                BleLightController.getAlertHandler2().sendMessage(msg22);
                            }
                            ((Map) BleLightController.devices.get(i)).put("passwd_enable", Boolean.valueOf(BleLightController.passwordMode));
                            // initpass is only set in the refusal branch, so this path runs once
                            // after a new password was sent.
                            if (((Boolean) ((Map) BleLightController.devices.get(i)).get("initpass")).booleanValue()) {
                                ((Map) BleLightController.devices.get(i)).put("initpass", false);
                                BleLightController.sendInitPassword(address);
                            } else {
                                BleLightController.connectBestDevice();
                            }
                        } else {
                            // -73 then 90 is treated as a password command refused. Above level 1
                            // with a non-default stored password, the stored one becomes the
                            // default literal and, while passwordMode is on, the enable packet is
                            // resent with it. Next, above level 1 with initpass clear, the method
                            // returns; with passwordMode on it first sets initpass and sends a new
                            // password from a fixed string. Only at level 1, or when initpass is
                            // already set, does switch_error get set, code 22 go out and the link
                            // drop.
                            if (value[0] == -73 && value[1] == 90) {
                                if (((Integer) ((Map) BleLightController.devices.get(i)).get("sec")).intValue() != 1 && !BleLightController.getPreferences().getString(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_passwd", "000000").equals("000000")) {
                                    BleLightController.getPreferences().edit().putString(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_passwd", "000000").apply();
                                    if (BleLightController.passwordMode) {
                                        BleLightController.sendPasswordEnable(address);
                                    }
                                    return;
                                }
                                if (((Integer) ((Map) BleLightController.devices.get(i)).get("sec")).intValue() != 1 && !((Boolean) ((Map) BleLightController.devices.get(i)).get("initpass")).booleanValue()) {
                                    if (BleLightController.passwordMode) {
                                        ((Map) BleLightController.devices.get(i)).put("initpass", true);
                                        BleLightController.sendNewPassword(address, "*&^%$#");
                                    }
                                    return;
                                }
                                ((Map) BleLightController.devices.get(i)).put("switch_error", true);
                                if (BleLightController.getAlertHandler() != null) {
                                    Message msg23 = new Message();
                                    msg23.what = 22;
                                    Bundle data23 = new Bundle();
                                    data23.putString("addr", address);
                                    msg23.setData(data23);
                                    BleLightController.getAlertHandler().sendMessage(msg23);
                                }
                                if (BleLightController.getAlertHandler2() != null) {
                                    Message msg24 = new Message();
                                    msg24.what = 22;
                                    Bundle data24 = new Bundle();
                                    data24.putString("addr", address);
                                    msg24.setData(data24);
                                    BleLightController.getAlertHandler2().sendMessage(msg24);
                                }
                                // The disconnect leads to onConnectionStateChange, which keeps the
                                // entry because switch_error is set, so the pickers no longer try
                                // it.
                                bluetoothGatt.disconnect();
                            }
                            return;
                        }
                        // All -58 branches and the -73, -91 branch refresh the status view here
                        // and return, so the picker call at the end of the method is not reached a
                        // second time.
                        if (BleLightController.getStatusHandler() != null) {
                            BleLightController.getStatusHandler().sendEmptyMessage(1);
                        }
                        return;
                    }
                }
            } else {
                // Level 1 lights use an unmasked reply; any notification other than -15, 0 is
                // ignored.
                if (value[0] != -15 || value[1] != 0) {
                    return;
                }
                ((Map) BleLightController.devices.get(i)).put("login", true);
                ((Map) BleLightController.devices.get(i)).put("connecting", false);
                if (BleLightController.getListHandler() != null) {
                    BleLightController.getListHandler().sendEmptyMessage(1);
                }
                if (BleLightController.getStatusHandler() != null) {
                    BleLightController.getStatusHandler().sendEmptyMessage(1);
                }
            }
            // Reached after a level 1 login and after the level 2 and 3 replies that need no
            // further write; starts the next light if no attempt is in progress.
            BleLightController.connectBestDevice();
        }

        // Runs after code 7 wrote the notification descriptor. On success notify becomes true,
        // which stops code 7's retries and lets code 8 log in. A light whose level was saved
        // before skips the type read: sec is restored from address plus _sec and code 8 follows.
        // With no saved level (0), code 13 reads the type first. Failures and unknown addresses
        // are ignored, leaving code 7's retry or disconnect to act.
        @Override
        public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
            super.onDescriptorWrite(bluetoothGatt, bluetoothGattDescriptor, status);
            String address = bluetoothGatt.getDevice().getAddress();
            boolean z = false;
            int i2 = 0;
            if (BleLightController.devices.size() > 0) {
                for (int i3 = 0; i3 < BleLightController.devices.size(); i3++) {
                    if (((String) ((Map) BleLightController.devices.get(i3)).get("addr")).equals(address)) {
                        i2 = i3;
                        z = true;
                        break;
                    }
                }
            }
            if (!z || status != BluetoothGatt.GATT_SUCCESS) {
                return;
            }
            ((Map) BleLightController.devices.get(i2)).put("notify", true);
            Message msg4 = new Message();
            if (BleLightController.getPreferences().getInt(address + "_sec", 0) == 0) {
                msg4.what = 13;
            } else {
                ((Map) BleLightController.devices.get(i2)).put("sec", BleLightController.getPreferences().getInt(address + "_sec", 0));
                msg4.what = 8;
            }
            Bundle data4 = new Bundle();
            data4.putString("addr", address);
            msg4.setData(data4);
            BleLightController.getCommandHandler().sendMessageDelayed(msg4, 100L);
        }
    };
    /**
     * Turns advertisements into devices entries. A null device, record or address is reported as a
     * toast through code 16; blocked addresses are ignored; known addresses only refresh rssi,
     * exist and random. A new address needs an accepted name, a record longer than eight bytes and
     * a check byte at offset 8 derived from the MAC before an entry is built and the picker runs.
     */
    public static BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
            if (bluetoothDevice == null) {
                Message msg = new Message();
                msg.what = 16;
                Bundle data = new Bundle();
                data.putString("msg", "scan null device");
                msg.setData(data);
                BleLightController.getCommandHandler().sendMessageDelayed(msg, 100L);
            } else if (scanRecord == null) {
                Message msg2 = new Message();
                msg2.what = 16;
                Bundle data2 = new Bundle();
                data2.putString("msg", "scan null record");
                msg2.setData(data2);
                BleLightController.getCommandHandler().sendMessageDelayed(msg2, 100L);
            } else if (bluetoothDevice.getAddress() == null) {
                Message msg3 = new Message();
                msg3.what = 16;
                Bundle data3 = new Bundle();
                data3.putString("msg", "scan null address");
                msg3.setData(data3);
                BleLightController.getCommandHandler().sendMessageDelayed(msg3, 100L);
            } else if (BleLightController.blockedAddresses.contains(bluetoothDevice.getAddress())) {
            } else {
                // Accepted names are non-null and either empty or contain one of the 28 fragments.
                // An empty name yields a type 0 entry, which the pickers skip;
                // onServicesDiscovered fills in the type for such entries from the GATT name.
                if (bluetoothDevice.getName() != null && (bluetoothDevice.getName().equals("") || bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[0]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[0]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[13]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[14]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[1]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[2]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[6]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[12]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[15]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[7]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[8]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[9]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[10]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[16]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[5]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[4]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[3]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[11]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[17]) || bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[1]) || bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[2]) || bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[6]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[18]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[19]) || bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[5]) || bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[4]) || bluetoothDevice.getName().contains(BleLightController.getApplightNames()[20]) || bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[3]))) {
                    String address = bluetoothDevice.getAddress();
                    boolean z = false;
                    int i3 = -1;
                    if (BleLightController.devices.size() > 0) {
                        for (int i4 = 0; i4 < BleLightController.devices.size(); i4++) {
                            if (((String) ((Map) BleLightController.devices.get(i4)).get("addr")).equals(address)) {
                                z = true;
                                i3 = i4;
                                break;
                            }
                        }
                    }
                    // Known address: rssi and exist are refreshed on each advertisement, so the
                    // pickers compare current signal strength.
                    if (z) {
                        ((Map) BleLightController.devices.get(i3)).put("rssi", Integer.valueOf(rssi));
                        ((Map) BleLightController.devices.get(i3)).put("exist", true);
                        // The random byte comes from offsets 9 to 14, chosen by (record[8] XOR
                        // record[9]) mod 6. Example: record[8] = -7 and record[9] = 16 give 0xF9
                        // XOR 0x10 = 233, and 233 mod 6 = 5, so offset 14. A record of 15 bytes or
                        // fewer leaves the stored byte unchanged.
                        if (scanRecord.length > 15) {
                            ((Map) BleLightController.devices.get(i3)).put("random", Byte.valueOf(scanRecord[9 + (((scanRecord[8] ^ scanRecord[9]) & 255) % 6)]));
                            return;
                        }
                        return;
                    }
                    byte[] bArr2 = new byte[6];
                    ArrayList arrayList = new ArrayList();
                    // Offset 8 is read below, so records of eight bytes or fewer are dropped
                    // without an entry.
                    if (scanRecord.length <= 8) {
                        return;
                    }
                    // The address is split into six hex pairs that become the key bytes xorPacket
                    // uses for every packet to and from this light; an address that does not split
                    // into six parts is dropped.
                    String[] split = bluetoothDevice.getAddress().split(":");
                    if (split.length != 6) {
                        return;
                    }
                    int i5 = 0;
                    while (i5 < 6) {
                        bArr2[i5] = (byte) (Integer.valueOf(split[i5], 16).intValue() & 255);
                        arrayList.add(Byte.valueOf(bArr2[i5]));
                        i5++;
                    }
                    // Advertisement byte 8 must match a checksum derived from the MAC address
                    byte b = scanRecord[8];
                    // Worked with key bytes 1, 2, 3, 4, 5, 6: 1*3 + 4*6 = 27, minus 2*5 gives 17,
                    // integer division by 2 gives 8, and 1 - 8 = -7, so record[8] must be -7. The
                    // short casts keep the sums in 16 bits, so large byte values wrap before the
                    // subtraction; a mismatch drops the advert silently.
                    if ((byte) (1 - ((short) ((((short) (((bArr2[0] & 255) * (bArr2[2] & 255)) + ((bArr2[3] & 255) * (bArr2[5] & 255)))) - ((short) ((bArr2[1] & 255) * (bArr2[4] & 255)))) / 2))) != b) {
                        return;
                    }
                    // New entries start unconnected and not logged in, with both error flags false
                    // and sec 0, so onDescriptorWrite decides whether the type must be read.
                    HashMap hashMap = new HashMap();
                    hashMap.put("addr", address);
                    hashMap.put("keyarray", arrayList);
                    hashMap.put("login", false);
                    hashMap.put("notify", false);
                    hashMap.put("logincount", 0);
                    hashMap.put("notifycount", 0);
                    hashMap.put("testing", false);
                    hashMap.put("result", 0);
                    hashMap.put("reconnect", 0);
                    hashMap.put("connecting", false);
                    hashMap.put("connect", false);
                    hashMap.put("exist", true);
                    hashMap.put("rssi", Integer.valueOf(rssi));
                    hashMap.put("sec", 0);
                    hashMap.put("initpass", false);
                    hashMap.put("switch_error", false);
                    hashMap.put("passwd_error", false);
                    hashMap.put("passwd_enable", false);
                    // key keeps the raw check byte from offset 8, the same byte tested above.
                    hashMap.put("key", Byte.valueOf(scanRecord[8]));
                    // Same offset rule as for known entries, but any record longer than 14 bytes
                    // qualifies here; shorter records store a zero byte, which xorPacket only
                    // applies at level 3.
                    hashMap.put("random", Byte.valueOf(scanRecord.length > 14 ? scanRecord[9 + (((scanRecord[8] ^ scanRecord[9]) & 255) % 6)] : 0));
                    // Type chain: lightShowNames entry k gives type k+1 and applightNames entry k
                    // gives type k+1, except entry 20, which is stored as type 5 under the name of
                    // entry 4. Order settles overlaps, as noted at applightNames; an empty name
                    // reaches the final else and gets type 0.
                    if (bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[0])) {
                        hashMap.put("type", 1);
                        hashMap.put("name", BleLightController.getLightShowNames()[0]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[14])) {
                        hashMap.put("type", 15);
                        hashMap.put("name", BleLightController.getApplightNames()[14]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[7])) {
                        hashMap.put("type", 8);
                        hashMap.put("name", BleLightController.getApplightNames()[7]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[8])) {
                        hashMap.put("type", 9);
                        hashMap.put("name", BleLightController.getApplightNames()[8]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[9])) {
                        hashMap.put("type", 10);
                        hashMap.put("name", BleLightController.getApplightNames()[9]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[10])) {
                        hashMap.put("type", 11);
                        hashMap.put("name", BleLightController.getApplightNames()[10]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[11])) {
                        hashMap.put("type", 12);
                        hashMap.put("name", BleLightController.getApplightNames()[11]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[12])) {
                        hashMap.put("type", 13);
                        hashMap.put("name", BleLightController.getApplightNames()[12]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[13])) {
                        hashMap.put("type", 14);
                        hashMap.put("name", BleLightController.getApplightNames()[13]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[5])) {
                        hashMap.put("type", 6);
                        hashMap.put("name", BleLightController.getLightShowNames()[5]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[6])) {
                        hashMap.put("type", 7);
                        hashMap.put("name", BleLightController.getLightShowNames()[6]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[1])) {
                        hashMap.put("type", 2);
                        hashMap.put("name", BleLightController.getLightShowNames()[1]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[2])) {
                        hashMap.put("type", 3);
                        hashMap.put("name", BleLightController.getLightShowNames()[2]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[3])) {
                        hashMap.put("type", 4);
                        hashMap.put("name", BleLightController.getLightShowNames()[3]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getLightShowNames()[4])) {
                        hashMap.put("type", 5);
                        hashMap.put("name", BleLightController.getLightShowNames()[4]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[0])) {
                        hashMap.put("type", 1);
                        hashMap.put("name", BleLightController.getApplightNames()[0]);
                        // btm2 is stored only for applightNames entries 0, 5 and 6.
                        hashMap.put("btm2", true);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[5])) {
                        hashMap.put("type", 6);
                        hashMap.put("name", BleLightController.getApplightNames()[5]);
                        hashMap.put("btm2", true);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[6])) {
                        hashMap.put("type", 7);
                        hashMap.put("name", BleLightController.getApplightNames()[6]);
                        hashMap.put("btm2", true);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[1])) {
                        hashMap.put("type", 2);
                        hashMap.put("name", BleLightController.getApplightNames()[1]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[2])) {
                        hashMap.put("type", 3);
                        hashMap.put("name", BleLightController.getApplightNames()[2]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[3])) {
                        hashMap.put("type", 4);
                        hashMap.put("name", BleLightController.getApplightNames()[3]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[4])) {
                        hashMap.put("type", 5);
                        hashMap.put("name", BleLightController.getApplightNames()[4]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[15])) {
                        hashMap.put("type", 16);
                        hashMap.put("name", BleLightController.getApplightNames()[15]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[16])) {
                        hashMap.put("type", 17);
                        hashMap.put("name", BleLightController.getApplightNames()[16]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[17])) {
                        hashMap.put("type", 18);
                        hashMap.put("name", BleLightController.getApplightNames()[17]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[18])) {
                        hashMap.put("type", 19);
                        hashMap.put("name", BleLightController.getApplightNames()[18]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[19])) {
                        hashMap.put("type", 20);
                        hashMap.put("name", BleLightController.getApplightNames()[19]);
                    } else if (bluetoothDevice.getName().contains(BleLightController.getApplightNames()[20])) {
                        hashMap.put("type", 5);
                        hashMap.put("name", BleLightController.getApplightNames()[4]);
                    } else {
                        hashMap.put("type", 0);
                        hashMap.put("name", "");
                    }
                    // lightname starts empty and is replaced by a name saved earlier under address
                    // plus _name.
                    hashMap.put("lightname", "");
                    if (!BleLightController.getPreferences().getString(address + "_name", "").equals("")) {
                        hashMap.put("lightname", BleLightController.getPreferences().getString(address + "_name", ""));
                    }
                    // Appended at the end, so existing indexes stay valid; the picker then runs
                    // and may start connecting to this light right away if it is the strongest
                    // eligible one and nothing else is connecting.
                    BleLightController.devices.add(hashMap);
                    if (BleLightController.getListHandler() != null) {
                        BleLightController.getListHandler().sendEmptyMessage(1);
                    }
                    if (BleLightController.getStatusHandler() != null) {
                        BleLightController.getStatusHandler().sendEmptyMessage(1);
                    }
                    BleLightController.connectBestDevice();
                }
            }
        }
    };
    /**
     * Registered by the constructor for six actions but acts on two: DISCOVERY_FINISHED clears
     * sendingLocked, and STATE_CHANGED restarts LE scanning when the adapter reaches ON or closes
     * every client and empties the list when it starts turning off.
     */
    public static BroadcastReceiver bluetoothReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context2, Intent intent) {
            String action = intent.getAction();
            BluetoothDevice bluetoothDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE");
            if (bluetoothDevice != null && bluetoothDevice.getName() != null) {
                new StringBuilder().append("deviceBt.getName():").append(bluetoothDevice.getName());
            }
            if ("android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action)) {
                BleLightController.setSendingLocked(false);
            } else if ("android.bluetooth.adapter.action.STATE_CHANGED".equals(action)) {
                // Code 9 starts the LE scan 200 ms later on commandHandler's thread, so scanning
                // resumes by itself after the adapter comes back on.
                if (BleLightController.bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                    BleLightController.getCommandHandler().sendEmptyMessageDelayed(9, 200L);
                } else if (BleLightController.bluetoothAdapter.getState() == BluetoothAdapter.STATE_TURNING_OFF) {
                    BleLightController.askToEnableBluetooth = true;
                    BleLightController.bluetoothAdapter.stopLeScan(BleLightController.getLeScanCallback());
                    if (BleLightController.devices.size() > 0) {
                        for (int i = 0; i < BleLightController.devices.size(); i++) {
                            if (((Map) BleLightController.devices.get(i)).get("gatt") != null) {
                                ((BluetoothGatt) ((Map) BleLightController.devices.get(i)).get("gatt")).close();
                            }
                        }
                        BleLightController.devices.clear();
                        if (BleLightController.getListHandler() != null) {
                            BleLightController.getListHandler().sendEmptyMessage(1);
                        }
                        if (BleLightController.getStatusHandler() != null) {
                            BleLightController.getStatusHandler().sendEmptyMessage(1);
                        }
                    }
                }
            }
        }
    };
    public SensorManager sensorManager = null;
    public Sensor sensor = null;
    public float accelX = 0.0f;
    public float accelY = 0.0f;
    public float accelZ = 0.0f;
    public final byte cmdCode2 = 2;
    public final byte cmdCode3 = 3;
    public final byte cmdCode4 = 4;
    public final byte cmdCode5 = 5;
    public final byte cmdCode6 = 6;
    public final byte cmdCode7 = 7;
    public final byte cmdCode8 = 8;
    public boolean connected = false;
    public boolean initialized = false;
    public PrintStream logStream = null;
    public BufferedReader reader = null;
    public final int protocolVersion = 1;

    /**
     * Sets up everything the static methods use, so it must run once before them; init does that.
     * Handlers made here with the no-argument constructor bind to this thread's Looper, which then
     * runs all their messages. Preferences and handlers are created before the BLE feature check,
     * so they exist even when that check returns early and bluetoothAdapter stays null.
     */
    public BleLightController(Context context2) {
        context = context2;
        timer = new Timer();
        pendingList = new ArrayList<>();
        // For the two manufacturer strings tested here, connectGatt is called with autoConnect
        // true and the timeout rises from 8000 to 12000 ms.
        if (Build.MANUFACTURER.contains("asus") || Build.MANUFACTURER.contains("huawei")) {
            autoConnect = true;
            connectTimeoutMs = 12000;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.bluetooth.device.action.FOUND");
        intentFilter.addAction("android.bluetooth.device.action.BOND_STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.adapter.action.SCAN_MODE_CHANGED");
        intentFilter.addAction("android.bluetooth.adapter.action.STATE_CHANGED");
        intentFilter.addAction("android.bluetooth.adapter.action.DISCOVERY_FINISHED");
        intentFilter.addAction("android.bluetooth.device.action.PAIRING_REQUEST");
        // The priority only affects ordered broadcasts; the receiver acts on STATE_CHANGED and
        // DISCOVERY_FINISHED.
        intentFilter.setPriority(Integer.MAX_VALUE);
        context.registerReceiver(bluetoothReceiver, intentFilter);
        // Fires connectTimeoutMs after connectDevice. If the entry still has connect false, its
        // client is closed and the entry removed so a later advert rebuilds it, then the picker
        // runs. A connected light, or an address no longer listed, is left alone. Because only a
        // successful connect cancels the timeout, an entry reset after a failed connect is also
        // removed here once its timeout fires.
        connectTimeoutHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                if (message.getData() != null) {
                    String string = message.getData().getString("addr");
                    boolean z = false;
                    int i = -1;
                    if (BleLightController.devices.size() > 0) {
                        for (int i2 = 0; i2 < BleLightController.devices.size(); i2++) {
                            if (((String) ((Map) BleLightController.devices.get(i2)).get("addr")).equals(string)) {
                                z = true;
                                i = i2;
                                break;
                            }
                        }
                        if (z && !((Boolean) ((Map) BleLightController.devices.get(i)).get("connect")).booleanValue()) {
                            BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i)).get("gatt");
                            if (BleLightController.getListHandler() != null) {
                                BleLightController.getListHandler().sendEmptyMessage(1);
                            }
                            if (BleLightController.getStatusHandler() != null) {
                                BleLightController.getStatusHandler().sendEmptyMessage(1);
                            }
                            try {
                                // close() is wrapped so a missing or already closed client cannot
                                // stop the removal and the picker call.
                                bluetoothGatt.close();
                            } catch (Exception e) {
                            }
                            BleLightController.devices.remove(i);
                            BleLightController.connectBestDevice();
                        }
                    }
                }
            }
        };
        // Runs the connection steps and a few adapter actions. For each message it first finds the
        // entry by the addr in the bundle, so a message posted before the list changed still
        // reaches the right light or nothing at all.
        commandHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                Bundle data = message.getData();
                int i = -1;
                String string;
                // getData() creates an empty Bundle when none was set, so empty messages arrive
                // here with a null address; equals(null) is false, which leaves i at -1 and makes
                // the per-light cases do nothing.
                if (data != null) {
                    string = message.getData().getString("addr");
                    if (BleLightController.devices.size() > 0) {
                        for (int i1 = 0; i1 < BleLightController.devices.size(); i1++) {
                            if (((String) ((Map) BleLightController.devices.get(i1)).get("addr")).equals(string)) {
                                i = i1;
                                break;
                            }
                        }
                    }
                } else {
                    string = "";
                }
                switch (message.what) {
                    // Code 2 comes from connectNextDevice's two-second retry when no light
                    // qualified.
                    case 2:
                        BleLightController.connectBestDevice();
                        break;
                    // Code 5 is posted by the pickers and by submitPassword for an entry already
                    // marked connecting.
                    case 5:
                        BleLightController.connectDevice((String) message.getData().get("addr"));
                        break;
                    // Enables notifications on fff7: sets the local flag, writes the descriptor
                    // and checks again in 500 ms. onDescriptorWrite sets notify true, and the
                    // later check then does nothing. notifycount allows two writes; the third
                    // check, still without notify, disconnects. Example: writes at 0 and 500 ms,
                    // disconnect at 1000 ms.
                    case 7:
                        if (i >= 0) {
                            try {
                                if (((Map) BleLightController.devices.get(i)).get("notify_characteristic") != null && !((Boolean) ((Map) BleLightController.devices.get(i)).get("notify")).booleanValue()) {
                                    BluetoothGatt gatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i)).get("gatt");
                                    BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("notify_characteristic");
                                    if (((Integer) ((Map) BleLightController.devices.get(i)).get("notifycount")).intValue() < 2) {
                                        ((Map) BleLightController.devices.get(i)).put("notifycount", ((Integer) ((Map) BleLightController.devices.get(i)).get("notifycount")).intValue() + 1);
                                        gatt.setCharacteristicNotification(characteristic, true);
                                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(BleLightController.getDescriptorUuid());
                                        // A characteristic without the descriptor drops the link
                                        // at once; the repost below still runs and later finds the
                                        // same state.
                                        if (descriptor != null) {
                                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                            gatt.writeDescriptor(descriptor);
                                        } else {
                                            gatt.disconnect();
                                        }
                                        Message msg = new Message();
                                        msg.what = 7;
                                        Bundle bundle = new Bundle();
                                        bundle.putString("addr", string);
                                        msg.setData(bundle);
                                        BleLightController.getCommandHandler().sendMessageDelayed(msg, 500L);
                                    } else if (gatt != null) {
                                        gatt.disconnect();
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                        break;
                    // Sends the login. It only runs while notifications are on and the light is
                    // not yet logged in, so the repost every 1500 ms stops once a reply sets
                    // login. logincount allows three writes, at 0, 1.5 and 3 seconds; the fourth
                    // run, at 4.5 seconds, resets the flags and disconnects.
                    case 8:
                        try {
                            if (i >= 0 && ((Map) BleLightController.devices.get(i)).get("notify_characteristic") != null && ((Boolean) ((Map) BleLightController.devices.get(i)).get("notify")).booleanValue() && ((Map) BleLightController.devices.get(i)).get("write_characteristic") != null && !((Boolean) ((Map) BleLightController.devices.get(i)).get("login")).booleanValue()) {
                                BluetoothGatt gatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i)).get("gatt");
                                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("write_characteristic");
                                int loginCount = ((Integer) ((Map) BleLightController.devices.get(i)).get("logincount")).intValue();
                                if (loginCount < 3) {
                                    ((Map) BleLightController.devices.get(i)).put("logincount", loginCount + 1);
                                    // Level 1 uses a fixed four-character string; other levels use
                                    // the password saved for the address or the getString default
                                    // literal. Only 1 to 8 bytes are sent; a longer saved password
                                    // sends nothing, but the repost below still counts the
                                    // attempt.
                                    byte[] bytes = (((Integer) ((Map) BleLightController.devices.get(i)).get("sec")).intValue() != 1 ? BleLightController.getPreferences().getString(((String) ((Map) BleLightController.devices.get(i)).get("addr")) + "_passwd", "000000") : "0000").getBytes();
                                    if (bytes.length <= 8 && bytes.length > 0) {
                                        byte[] bArr = new byte[bytes.length + 2];
                                        if (((Integer) ((Map) BleLightController.devices.get(i)).get("sec")).intValue() != 1) {
                                            // Packet for levels 2 and 3: 115, the password bytes,
                                            // then their count, with every byte after the first
                                            // XORed with 165, then masked by xorPacket. Example
                                            // with password 12: 115, 49, 50, 2 becomes 115, -108,
                                            // -105, -89 before masking.
                                            bArr[0] = 115;
                                            bArr[bytes.length + 1] = (byte) bytes.length;
                                            for (int i2 = 0; i2 < bytes.length; i2++) {
                                                bArr[i2 + 1] = bytes[i2];
                                            }
                                            for (int i3 = 1; i3 < bytes.length + 2; i3++) {
                                                bArr[i3] = (byte) (bArr[i3] ^ 165);
                                            }
                                            BleLightController.xorPacket(bArr, (ArrayList) ((Map) BleLightController.devices.get(i)).get("keyarray"), (Byte) ((Map) BleLightController.devices.get(i)).get("random"), (Integer) ((Map) BleLightController.devices.get(i)).get("sec"));
                                        } else {
                                            // Level 1 packet: -15, the count, then the bytes, sent
                                            // with no XOR of any kind.
                                            bArr[0] = -15;
                                            bArr[1] = (byte) bytes.length;
                                            for (int i2 = 0; i2 < bytes.length; i2++) {
                                                bArr[i2 + 2] = bytes[i2];
                                            }
                                        }
                                        characteristic.setValue(bArr);
                                        gatt.writeCharacteristic(characteristic);
                                    }
                                    Message msg = new Message();
                                    msg.what = 8;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("addr", string);
                                    msg.setData(bundle);
                                    BleLightController.getCommandHandler().sendMessageDelayed(msg, 1500L);
                                } else {
                                    ((Map) BleLightController.devices.get(i)).put("logincount", 0);
                                    ((Map) BleLightController.devices.get(i)).put("connecting", false);
                                    ((Map) BleLightController.devices.get(i)).put("connect", false);
                                    ((Map) BleLightController.devices.get(i)).put("login", false);
                                    ((Map) BleLightController.devices.get(i)).put("notify", false);
                                    ((Map) BleLightController.devices.get(i)).put("notifycount", 0);
                                    // The disconnect leads to onConnectionStateChange; login stays
                                    // false, so the light is dropped or kept there by its type and
                                    // error flags.
                                    gatt.disconnect();
                                }
                            }
                        } catch (Exception e) {
                        }
                        break;
                    // Starts LE scanning with leScanCallback; posted by bluetoothReceiver when the
                    // adapter reaches ON and by restartScan.
                    case 9:
                        BleLightController.bluetoothAdapter.startLeScan(BleLightController.getLeScanCallback());
                        break;
                    // Asks the adapter to turn on; once it reaches ON, bluetoothReceiver starts
                    // scanning through code 9.
                    case 11:
                        BleLightController.bluetoothAdapter.enable();
                        break;
                    // Handles an entry that is still unconnected the same way as a failed connect:
                    // flags reset, client closed, retry counted, next light tried.
                    case 12:
                        if (i >= 0 && !((Boolean) ((Map) BleLightController.devices.get(i)).get("connect")).booleanValue()) {
                            BluetoothGatt gatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i)).get("gatt");
                            ((Map) BleLightController.devices.get(i)).put("logincount", 0);
                            ((Map) BleLightController.devices.get(i)).put("connecting", false);
                            ((Map) BleLightController.devices.get(i)).put("connect", false);
                            ((Map) BleLightController.devices.get(i)).put("login", false);
                            ((Map) BleLightController.devices.get(i)).put("notify", false);
                            ((Map) BleLightController.devices.get(i)).put("notifycount", 0);
                            if (BleLightController.getListHandler() != null) {
                                BleLightController.getListHandler().sendEmptyMessage(1);
                            }
                            if (BleLightController.getStatusHandler() != null) {
                                BleLightController.getStatusHandler().sendEmptyMessage(1);
                            }
                            try {
                                gatt.close();
                            } catch (Exception e) {
                            }
                            BleLightController.incrementReconnect(i);
                            BleLightController.connectNext(i);
                        }
                        break;
                    // Reads fff6; the result arrives in onCharacteristicRead, which sets sec and
                    // schedules the login.
                    case 13:
                        try {
                            if (i >= 0 && ((Map) BleLightController.devices.get(i)).get("type_characteristic") != null) {
                                BluetoothGatt gatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i)).get("gatt");
                                gatt.readCharacteristic((BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("type_characteristic"));
                            }
                        } catch (Exception e) {
                        }
                        break;
                    // Reads fff2 only after login; onCharacteristicRead stores the name and picks
                    // the next step by sec.
                    case 14:
                        try {
                            if (i >= 0 && ((Map) BleLightController.devices.get(i)).get("name_characteristic") != null && ((Boolean) ((Map) BleLightController.devices.get(i)).get("login")).booleanValue()) {
                                BluetoothGatt gatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i)).get("gatt");
                                gatt.readCharacteristic((BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("name_characteristic"));
                            }
                        } catch (Exception e) {
                        }
                        break;
                    // Writes the masked two-byte packet 108, 85 to a logged-in light; posted by
                    // the name read for levels other than 1.
                    case 15:
                        try {
                            if (i >= 0 && ((Map) BleLightController.devices.get(i)).get("write_characteristic") != null && ((Boolean) ((Map) BleLightController.devices.get(i)).get("login")).booleanValue()) {
                                BluetoothGatt gatt = (BluetoothGatt) ((Map) BleLightController.devices.get(i)).get("gatt");
                                BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) ((Map) BleLightController.devices.get(i)).get("write_characteristic");
                                byte[] bArr = {108, 85};
                                BleLightController.xorPacket(bArr, (ArrayList) ((Map) BleLightController.devices.get(i)).get("keyarray"), (Byte) ((Map) BleLightController.devices.get(i)).get("random"), (Integer) ((Map) BleLightController.devices.get(i)).get("sec"));
                                characteristic.setValue(bArr);
                                gatt.writeCharacteristic(characteristic);
                            }
                        } catch (Exception e) {
                        }
                        break;
                    // Code 16 carries its text under msg instead of addr; the scan callback uses
                    // it to report null inputs.
                    case 16:
                        Toast.makeText(BleLightController.getContext(), message.getData().getString("msg"), Toast.LENGTH_LONG).show();
                        break;
                    default:
                        break;
                }
                super.handleMessage(message);
            }
        };
        // Opened before the BLE check so preferences can be read even on hardware without BLE.
        preferences = context.getSharedPreferences("cookie", Context.MODE_PRIVATE);
        simulateMode = preferences.getBoolean("simulate", true);
        // Returning here leaves bluetoothAdapter null; the BLE check is done once, when the
        // controller is built.
        if (!context.getPackageManager().hasSystemFeature("android.hardware.bluetooth_le")) {
            Toast.makeText(context, StringRes.ble_not_supported, Toast.LENGTH_SHORT).show();
            return;
        }
        bluetoothAdapter = ((BluetoothManager) context.getSystemService("bluetooth")).getAdapter();
        if (bluetoothAdapter == null) {
            Toast.makeText(context, StringRes.error_bluetooth_not_supported, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Codes sent to this handler in this class are 3 to 8, 19, 21 and 22; the ones from callbacks
     * carry the address in an addr bundle, while the ones from the senders are empty.
     */
    public static void setAlertHandler(Handler handler) {
        alertHandler = handler;
    }

    /**
     * Broadcast setter with the pattern every set method below follows: for each entry switched on
     * under its bare address, with a gatt and write characteristic, logged in and of the given
     * type, it builds a packet, masks it with that light's key and writes it. Header -104, then
     * the brightness byte. An exception ends the loop, so lights after the failing one get
     * nothing.
     */
    public static void setBrightness(int type, byte brightness) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    // getBoolean with the bare address as key is a per-light switch defaulting to
                    // true, so a light is skipped only if that key was saved as false.
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        byte[] bArr = {-104, brightness};
                        // The packet is rebuilt and masked for each light because each has its own
                        // key bytes; masking one shared array twice would undo the first mask.
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        // Writes go out light by light without waiting for onCharacteristicWrite
                        // in between.
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Header -101 followed by the red, green and blue parts of an ARGB int; alpha is dropped.
     * Example: 0xFFFF8000 gives 255, 128, 0, sent as bytes -1, -128, 0 before masking.
     */
    public static void setColor(int type, int color) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i3 = 0; i3 < devices.size(); i3++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i3)).get("addr"), true) && ((Map) devices.get(i3)).get("gatt") != null && ((Map) devices.get(i3)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i3)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i3)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i3)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i3)).get("write_characteristic");
                        byte[] bArr = {-101, (byte) Color.red(color), (byte) Color.green(color), (byte) Color.blue(color)};
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i3)).get("keyarray"), (Byte) ((Map) devices.get(i3)).get("random"), ((Integer) ((Map) devices.get(i3)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The handler gets empty message 1 after any change to an entry's state or to the list.
     */
    public static void setStatusHandler(Handler handler) {
        statusHandler = handler;
    }

    /**
     * Twenty-byte packet: header -107, the b byte, then red, green and blue of the six colours in
     * argument order, the same filter and masking as setBrightness.
     */
    public static void setDiyColors(int type, byte b, int i2, int i3, int i4, int i5, int i6, int i7) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i8 = 0; i8 < devices.size(); i8++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i8)).get("addr"), true) && ((Map) devices.get(i8)).get("gatt") != null && ((Map) devices.get(i8)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i8)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i8)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i8)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i8)).get("write_characteristic");
                        byte[] bArr = {-107, b, (byte) Color.red(i2), (byte) Color.green(i2), (byte) Color.blue(i2), (byte) Color.red(i3), (byte) Color.green(i3), (byte) Color.blue(i3), (byte) Color.red(i4), (byte) Color.green(i4), (byte) Color.blue(i4), (byte) Color.red(i5), (byte) Color.green(i5), (byte) Color.blue(i5), (byte) Color.red(i6), (byte) Color.green(i6), (byte) Color.blue(i6), (byte) Color.red(i7), (byte) Color.green(i7), (byte) Color.blue(i7)};
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i8)).get("keyarray"), (Byte) ((Map) devices.get(i8)).get("random"), ((Integer) ((Map) devices.get(i8)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Header 81 then the mode byte, sent to every matching light.
     */
    public static void setMode(int type, byte mode) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        byte[] bArr = {81, mode};
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Three-byte packet: header 67 and the two bytes as given.
     */
    public static void setDiySpeed(int type, byte b, byte b2) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        byte[] bArr = {67, b, b2};
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * The handler gets empty message 1 on list changes and codes 23 to 26 from
     * onCharacteristicChanged replies whose first byte is 104.
     */
    public static void setListHandler(Handler handler) {
        listHandler = handler;
    }

    /**
     * Names one light by address. The name must be 1 to 18 bytes in the default charset; other
     * lengths are dropped silently. Packet: 100, the name bytes, the count, with all bytes after
     * the first XORed with 90, then masked. An unknown or not logged-in address only sends code 4
     * to alertHandler.
     */
    public static void sendLightName(String str, String str2) {
        int i3 = -1;
        if (devices.size() > 0) {
            for (int i = 0; i < devices.size(); i++) {
                if (((String) ((Map) devices.get(i)).get("addr")).equals(str)) {
                    i3 = i;
                    break;
                }
            }
        }
        if (i3 < 0) {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(4);
            }
            return;
        }
        if (((Boolean) ((Map) devices.get(i3)).get("login")).booleanValue()) {
            byte[] bytes = str2.getBytes();
            if (bytes.length <= 18 && bytes.length > 0) {
                byte[] bArr = new byte[bytes.length + 2];
                bArr[0] = 100;
                bArr[bytes.length + 1] = (byte) bytes.length;
                for (int i2 = 0; i2 < bytes.length; i2++) {
                    bArr[i2 + 1] = bytes[i2];
                }
                for (int i = 1; i < bytes.length + 2; i++) {
                    bArr[i] = (byte) (bArr[i] ^ 90);
                }
                xorPacket(bArr, (ArrayList) ((Map) devices.get(i3)).get("keyarray"), (Byte) ((Map) devices.get(i3)).get("random"), ((Integer) ((Map) devices.get(i3)).get("sec")).intValue());
                BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i3)).get("gatt");
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i3)).get("write_characteristic");
                bluetoothGattCharacteristic.setValue(bArr);
                bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
            }
        } else {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(4);
            }
        }
    }

    /**
     * Sends the same packet as submitPassword to every logged-in light at once: header -123, 1 to
     * 8 password bytes and their count, all but the header XORed with 165, then masked per light.
     * Only login is checked; the per-light switch and type are not.
     */
    public static void sendPasswordAll(String str) {
        if (devices.size() > 0) {
            for (int i = 0; i < devices.size(); i++) {
                if (((Boolean) ((Map) devices.get(i)).get("login")).booleanValue()) {
                    byte[] bytes = str.getBytes();
                    if (bytes.length <= 8 && bytes.length > 0) {
                        byte[] bArr = new byte[bytes.length + 2];
                        bArr[0] = -123;
                        bArr[bytes.length + 1] = (byte) bytes.length;
                        for (int i2 = 0; i2 < bytes.length; i2++) {
                            bArr[i2 + 1] = bytes[i2];
                        }
                        for (int i3 = 1; i3 < bytes.length + 2; i3++) {
                            bArr[i3] = (byte) (bArr[i3] ^ 165);
                        }
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i)).get("keyarray"), (Byte) ((Map) devices.get(i)).get("random"), ((Integer) ((Map) devices.get(i)).get("sec")).intValue());
                        BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i)).get("gatt");
                        BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i)).get("write_characteristic");
                        bluetoothGattCharacteristic.setValue(bArr);
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            }
        }
    }

    /**
     * Does two things depending on login. For a logged-in light it writes the -123 password
     * packet, 1 to 8 bytes with XOR 165 after the header. For a light not logged in it saves the
     * password under address plus _passwd, marks the entry connecting and posts code 5, so the
     * later login step sends that password. An unknown address sends code 6 to both alert
     * handlers.
     */
    public static void submitPassword(String str, String str2) {
        int i = -1;
        if (devices.size() > 0) {
            for (int i2 = 0; i2 < devices.size(); i2++) {
                if (((String) ((Map) devices.get(i2)).get("addr")).equals(str)) {
                    i = i2;
                    break;
                }
            }
        }
        if (i < 0) {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(6);
            }
            if (alertHandler2 != null) {
                alertHandler2.sendEmptyMessage(6);
            }
            return;
        }
        if (((Boolean) ((Map) devices.get(i)).get("login")).booleanValue()) {
            byte[] bytes = str2.getBytes();
            if (bytes.length > 8 || bytes.length <= 0) {
                return;
            }
            byte[] bArr = new byte[bytes.length + 2];
            bArr[0] = -123;
            bArr[bytes.length + 1] = (byte) bytes.length;
            for (int i3 = 0; i3 < bytes.length; i3++) {
                bArr[i3 + 1] = bytes[i3];
            }
            for (int i4 = 1; i4 < bytes.length + 2; i4++) {
                bArr[i4] = (byte) (bArr[i4] ^ 165);
            }
            xorPacket(bArr, (ArrayList) ((Map) devices.get(i)).get("keyarray"), (Byte) ((Map) devices.get(i)).get("random"), ((Integer) ((Map) devices.get(i)).get("sec")).intValue());
            BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i)).get("gatt");
            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i)).get("write_characteristic");
            bluetoothGattCharacteristic.setValue(bArr);
            bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
            return;
        }
        ((Map) devices.get(i)).put("connecting", true);
        preferences.edit().putString(str + "_passwd", str2).apply();
        Message message = new Message();
        message.what = 5;
        Bundle bundle = new Bundle();
        bundle.putCharSequence("addr", str);
        message.setData(bundle);
        commandHandler.sendMessageDelayed(message, 100L);
    }

    /**
     * Level 1 lights get bArr unchanged and unmasked. Others get a four-byte packet 103, high,
     * low, 0, masked, where a one-byte bArr is split into its halves each ORed with 160: 0x3C
     * gives 0xA3 and 0xAC. Longer arrays leave bytes 1 to 3 zero. For a negative byte the shift
     * keeps the sign, so -1 puts -1 in byte 1.
     */
    public static void setCustomColor(int type, byte[] bArr) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        if (((Integer) ((Map) devices.get(i2)).get("sec")).intValue() == 1) {
                            bluetoothGattCharacteristic.setValue(bArr);
                        } else {
                            byte[] bArr2 = new byte[4];
                            bArr2[0] = 103;
                            if (bArr.length == 1) {
                                byte b = bArr[0];
                                bArr2[1] = (byte) (b >> 4 | 160);
                                bArr2[2] = (byte) (b & 15 | 160);
                            }
                            xorPacket(bArr2, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                            bluetoothGattCharacteristic.setValue(bArr2);
                        }
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Same as setCustomColor, except level 1 lights receive the second array while the four-byte
     * packet for other levels is built from the first.
     */
    public static void setCustomEffect(int type, byte[] bArr, byte[] bArr2) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        if (((Integer) ((Map) devices.get(i2)).get("sec")).intValue() == 1) {
                            bluetoothGattCharacteristic.setValue(bArr2);
                        } else {
                            byte[] bArr3 = new byte[4];
                            bArr3[0] = 103;
                            if (bArr.length == 1) {
                                byte b = bArr[0];
                                bArr3[1] = (byte) (b >> 4 | 160);
                                bArr3[2] = (byte) (b & 15 | 160);
                            }
                            xorPacket(bArr3, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                            bluetoothGattCharacteristic.setValue(bArr3);
                        }
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Header -98 then the speed byte, with the same filter and masking as setBrightness.
     */
    public static void setSpeed(int type, byte speed) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        byte[] bArr = {-98, speed};
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Receives the same addr-carrying alerts as alertHandler, plus empty codes 6 and 22 from the
     * senders; code 4 from sendLightName goes only to alertHandler.
     */
    public static void setAlertHandler2(Handler handler) {
        alertHandler2 = handler;
    }

    /**
     * Header -97 then the level byte, with the same filter and masking as setBrightness.
     */
    public static void setSpeedLevel(int type, byte level) {
        BluetoothGatt bluetoothGatt;
        BluetoothGattCharacteristic bluetoothGattCharacteristic;
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        byte[] bArr = {-97, level};
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                    } else {
                        bluetoothGatt = null;
                        bluetoothGattCharacteristic = null;
                    }
                    if (bluetoothGatt != null && bluetoothGattCharacteristic != null) {
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    // XORs the packet with the device's MAC bytes, and additionally with the random byte for sec 3
    public static void xorPacket(byte[] bArr, ArrayList arrayList, Byte b, int i) {
        // Missing arguments or a key list that does not hold exactly six bytes leave the packet
        // unchanged.
        if (bArr == null || arrayList == null || arrayList.size() != 6) {
            return;
        }
        // The parity of the last key byte picks the direction: even runs the key forward, odd
        // backward, repeating every six bytes. Example with keys 1 to 6: 6 is even, so byte 0 uses
        // 1 and byte 1 uses 2, and -104, 50 becomes -103, 48. With keys 1, 2, 3, 4, 5, 7, byte 0
        // uses 7 and byte 1 uses 5. The same call unmasks replies.
        if ((((Byte) arrayList.get(5)).byteValue() & 1) == 0) {
            for (int i2 = 0; i2 < bArr.length; i2++) {
                bArr[i2] = (byte) (bArr[i2] ^ ((Byte) arrayList.get(i2 % 6)).byteValue());
            }
        } else {
            for (int i3 = 0; i3 < bArr.length; i3++) {
                bArr[i3] = (byte) (bArr[i3] ^ ((Byte) arrayList.get(5 - (i3 % 6))).byteValue());
            }
        }
        // Level 3 adds a second XOR with the random byte over the whole packet, so b must not be
        // null then; other levels ignore b.
        if (i == 3) {
            for (int i4 = 0; i4 < bArr.length; i4++) {
                bArr[i4] = (byte) (bArr[i4] ^ b.byteValue());
            }
        }
    }

    /**
     * Creates the controller only on the first call; later calls keep the first context. There is
     * no locking, so the first call has to come from one thread, one with a Looper for the
     * handlers.
     */
    public static void init(Context context2) {
        if (instance == null) {
            instance = new BleLightController(context2);
        }
    }

    /**
     * Writes -109, -86 to every matching light and saves address plus _motor as true;
     * onCharacteristicChanged reads that flag to decide whether a type 5 or type 8 light gets the
     * motor start after login.
     */
    public static void startMotor(int type) {
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        byte[] bArr = {-109, -86};
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                        // Saved after the write is issued, so an exception in the write skips the
                        // save for that light and the remaining lights.
                        preferences.edit().putBoolean(((String) ((Map) devices.get(i2)).get("addr")) + "_motor", true).apply();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stops the current LE scan and starts it again 500 ms later through code 9, so new adverts
     * reach leScanCallback again.
     */
    public static void restartScan() {
        if (bluetoothAdapter != null) {
            bluetoothAdapter.stopLeScan(leScanCallback);
            commandHandler.sendEmptyMessageDelayed(9, 500L);
        }
    }

    /**
     * Writes -109, 85 and saves _motor as false, so the next login of a type 5 or 8 light goes
     * straight to the picker without a motor start.
     */
    public static void stopMotor(int type) {
        if (devices.size() > 0) {
            try {
                for (int i2 = 0; i2 < devices.size(); i2++) {
                    if (preferences.getBoolean((String) ((Map) devices.get(i2)).get("addr"), true) && ((Map) devices.get(i2)).get("gatt") != null && ((Map) devices.get(i2)).get("write_characteristic") != null && ((Boolean) ((Map) devices.get(i2)).get("login")).booleanValue() && ((Integer) ((Map) devices.get(i2)).get("type")).intValue() == type) {
                        BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i2)).get("gatt");
                        BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i2)).get("write_characteristic");
                        byte[] bArr = {-109, 85};
                        xorPacket(bArr, (ArrayList) ((Map) devices.get(i2)).get("keyarray"), (Byte) ((Map) devices.get(i2)).get("random"), ((Integer) ((Map) devices.get(i2)).get("sec")).intValue());
                        bluetoothGattCharacteristic.setValue(bArr);
                        bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
                        preferences.edit().putBoolean(((String) ((Map) devices.get(i2)).get("addr")) + "_motor", false).apply();
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Adds one to the entry's reconnect count, but only for types 1 to 14 whose enable flag is on;
     * any other type returns without counting. Called after each failed attempt, before
     * connectNext.
     */
    public static void incrementReconnect(int i) {
        switch (((Integer) ((Map) devices.get(i)).get("type")).intValue()) {
            case 1:
                if (!enableType1) {
                    return;
                }
                break;
            case 2:
                if (!enableType2) {
                    return;
                }
                break;
            case 3:
                if (!enableType3) {
                    return;
                }
                break;
            case 4:
                if (!enableType4) {
                    return;
                }
                break;
            case 5:
                if (!enableType5) {
                    return;
                }
                break;
            case 6:
                if (!enableType6) {
                    return;
                }
                break;
            case 7:
                if (!enableType7) {
                    return;
                }
                break;
            case 8:
                if (!enableType8) {
                    return;
                }
                break;
            case 9:
                if (!enableType9) {
                    return;
                }
                break;
            case 10:
                if (!enableType10) {
                    return;
                }
                break;
            case 11:
                if (!enableType11) {
                    return;
                }
                break;
            case 12:
                if (!enableType12) {
                    return;
                }
                break;
            case 13:
                if (!enableType13) {
                    return;
                }
                break;
            case 14:
                if (!enableType14) {
                    return;
                }
                break;
            default:
                return;
        }
        ((Map) devices.get(i)).put("reconnect", Integer.valueOf(((Integer) ((Map) devices.get(i)).get("reconnect")).intValue() + 1));
    }

    public static Handler getConnectTimeoutHandler() {
        return connectTimeoutHandler;
    }

    public static String getGuiKey() {
        return guiKey;
    }

    public static String[] getApplightNames() {
        return applightNames;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Returns the value it stores, so callers may use it inside an expression.
     */
    public static boolean setCommandPending(boolean z) {
        commandPending = z;
        return z;
    }

    public static BluetoothAdapter.LeScanCallback getLeScanCallback() {
        return leScanCallback;
    }

    public static Context getContext() {
        return context;
    }

    public static UUID getDescriptorUuid() {
        return descriptorUuid;
    }

    public static boolean setSendingLocked(boolean z) {
        sendingLocked = z;
        return z;
    }

    public static Handler getListHandler() {
        return listHandler;
    }

    public static Handler getStatusHandler() {
        return statusHandler;
    }

    /**
     * Callbacks call this after a failure with the failed index; it forwards to connectNextDevice.
     */
    public static void connectNext(int i) {
        connectNextDevice(i);
    }

    public static int setLastResult(int i) {
        lastResult = i;
        return i;
    }

    public static Handler getCommandHandler() {
        return commandHandler;
    }

    public static Handler getAlertHandler() {
        return alertHandler;
    }

    public static Handler getAlertHandler2() {
        return alertHandler2;
    }

    public static String[] getLightShowNames() {
        return lightShowNames;
    }

    /**
     * Writes a fixed seven-byte packet, masked for the light, to a logged-in light; called after
     * an accepted password command while initpass is set. An unknown address or a light not logged
     * in gets nothing and no alert.
     */
    public static void sendInitPassword(String str) {
        int i = -1;
        if (devices.size() > 0) {
            for (int i3 = 0; i3 < devices.size(); i3++) {
                if (((String) ((Map) devices.get(i3)).get("addr")).equals(str)) {
                    i = i3;
                    break;
                }
            }
        }
        if (i < 0) {
            return;
        }
        if (((Boolean) ((Map) devices.get(i)).get("login")).booleanValue()) {
            BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i)).get("gatt");
            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i)).get("write_characteristic");
            byte[] bArr = {106, 42, 38, 94, 37, 36, 35};
            xorPacket(bArr, (ArrayList) ((Map) devices.get(i)).get("keyarray"), (Byte) ((Map) devices.get(i)).get("random"), ((Integer) ((Map) devices.get(i)).get("sec")).intValue());
            bluetoothGattCharacteristic.setValue(bArr);
            bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
        }
    }

    // Picks the not yet logged-in device with the strongest signal and queues a connection to it
    public static void connectBestDevice() {
        // Only one attempt at a time: if any entry is connecting, the method returns at once.
        // Among eligible entries (type flag on, not logged in, no error flag) it keeps the
        // strongest rssi above -100, and ties keep the earlier entry. Example: rssi -70, -55 and
        // -90 give the -55 light; if all were -100 or lower, nothing starts.
        if (devices.size() > 0) {
            int i2 = -1;
            int i3 = -100;
            for (int i = 0; i < devices.size(); i++) {
                if (((Boolean) ((Map) devices.get(i)).get("connecting")).booleanValue()) {
                    return;
                }
                // Inside the switch, break leaves the switch so the entry becomes the best so far,
                // while continue skips it; types without a case, such as 0, 21 and 22, are always
                // skipped.
                switch (((Integer) ((Map) devices.get(i)).get("type")).intValue()) {
                    case 1:
                        if (enableType1 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 2:
                        if (enableType2 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 3:
                        if (enableType3 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 4:
                        if (enableType4 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 5:
                        if (enableType5 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 6:
                        if (enableType6 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 7:
                        if (enableType7 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 8:
                        if (enableType8 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 9:
                        if (enableType9 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 10:
                        if (enableType10 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 11:
                        if (enableType11 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 12:
                        if (enableType12 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 13:
                        if (enableType13 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 14:
                        if (enableType14 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 15:
                        if (enableType15 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 16:
                        if (enableType16 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 17:
                        if (enableType17 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 18:
                        if (enableType18 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 19:
                        if (enableType19 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 20:
                        if (enableType20 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    case 23:
                        if (enableType23 && !((Boolean) ((Map) devices.get(i)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i)).get("rssi")).intValue() > i3) {
                            break;
                        }
                        continue;
                    default:
                        continue;
                }
                i3 = ((Integer) ((Map) devices.get(i)).get("rssi")).intValue();
                i2 = i;
            }
            // connecting is set before code 5 is posted so any call in the next 200 ms, from any
            // callback, returns early instead of starting a second attempt.
            if (i2 >= 0) {
                ((Map) devices.get(i2)).put("connecting", true);
                Message msg = new Message();
                msg.what = 5;
                Bundle data = new Bundle();
                data.putCharSequence("addr", (CharSequence) ((Map) devices.get(i2)).get("addr"));
                msg.setData(data);
                commandHandler.sendMessageDelayed(msg, 200L);
            }
        }
    }

    // Like connectBestDevice, but skips the given index and retries later when nothing qualifies
    public static void connectNextDevice(int i) {
        // Differs from connectBestDevice in two ways: index i is neither tested for connecting nor
        // chosen, and when nothing qualifies it replaces any pending code 2 with one due in two
        // seconds. Example: with one light failing repeatedly, each failure reschedules a single
        // retry of connectBestDevice.
        if (devices.size() > 0) {
            int i2 = -1;
            int i3 = -100;
            for (int i4 = 0; i4 < devices.size(); i4++) {
                if (i4 != i) {
                    if (((Boolean) ((Map) devices.get(i4)).get("connecting")).booleanValue()) {
                        return;
                    }
                    switch (((Integer) ((Map) devices.get(i4)).get("type")).intValue()) {
                        case 1:
                            if (enableType1 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 2:
                            if (enableType2 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 3:
                            if (enableType3 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 4:
                            if (enableType4 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 5:
                            if (enableType5 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 6:
                            if (enableType6 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 7:
                            if (enableType7 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 8:
                            if (enableType8 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 9:
                            if (enableType9 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 10:
                            if (enableType10 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 11:
                            if (enableType11 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 12:
                            if (enableType12 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 13:
                            if (enableType13 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 14:
                            if (enableType14 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 15:
                            if (enableType15 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 16:
                            if (enableType16 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 17:
                            if (enableType17 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 18:
                            if (enableType18 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 19:
                            if (enableType19 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 20:
                            if (enableType20 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        case 23:
                            if (enableType23 && !((Boolean) ((Map) devices.get(i4)).get("login")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("passwd_error")).booleanValue() && !((Boolean) ((Map) devices.get(i4)).get("switch_error")).booleanValue() && ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue() > i3) {
                                break;
                            }
                            continue;
                        default:
                            continue;
                    }
                    i3 = ((Integer) ((Map) devices.get(i4)).get("rssi")).intValue();
                    i2 = i4;
                }
            }
            if (i2 >= 0) {
                ((Map) devices.get(i2)).put("connecting", true);
                Message message = new Message();
                message.what = 5;
                Bundle bundle = new Bundle();
                bundle.putCharSequence("addr", (CharSequence) ((Map) devices.get(i2)).get("addr"));
                message.setData(bundle);
                commandHandler.sendMessageDelayed(message, 200L);
            } else {
                // removeMessages first keeps repeated failures from queuing several retries at
                // once.
                commandHandler.removeMessages(2);
                commandHandler.sendEmptyMessageDelayed(2, 2000L);
            }
        }
    }

    /**
     * Opens a GATT connection for a listed address and arms the timeout. Returns false for an
     * unknown address or a null remote device, and clears connecting only when an exception is
     * caught. The gatt stored in the entry is what every later step reads and writes through.
     */
    public static boolean connectDevice(String str) {
        int i = 0;
        boolean found = false;
        if (devices.size() > 0) {
            for (int i3 = 0; i3 < devices.size(); i3++) {
                if (((String) ((Map) devices.get(i3)).get("addr")).equals(str)) {
                    i = i3;
                    found = true;
                    break;
                }
            }
        }
        if (!found) {
            return false;
        }
        try {
            BluetoothDevice remoteDevice = bluetoothAdapter.getRemoteDevice(str);
            if (remoteDevice == null) {
                return false;
            }
            ((Map) devices.get(i)).put("connecting", true);
            if (autoConnect) {
                ((Map) devices.get(i)).put("gatt", remoteDevice.connectGatt(context, true, gattCallback));
            } else {
                ((Map) devices.get(i)).put("gatt", remoteDevice.connectGatt(context, false, gattCallback));
            }
            // Clears an older timeout posted under the same index, then arms a new one for
            // connectTimeoutMs; the handler acts on the address in the bundle, not on the index.
            connectTimeoutHandler.removeMessages(i);
            Message message = new Message();
            message.what = i;
            Bundle bundle = new Bundle();
            bundle.putString("addr", str);
            message.setData(bundle);
            connectTimeoutHandler.sendMessageDelayed(message, connectTimeoutMs);
            if (statusHandler != null) {
                statusHandler.sendEmptyMessage(1);
            }
        } catch (Exception e) {
            ((Map) devices.get(i)).put("connecting", false);
            return false;
        }
        return true;
    }

    /**
     * Packet 123, 85, count, then the stored password or the default literal, with bytes from
     * index 2 on XORed with 165 and then masked. Example with password 12: 123, 85, 2, 49, 50
     * becomes 123, 85, -89, -108, -105 before masking. The reply comes back as -73 in
     * onCharacteristicChanged. Unknown or not logged-in lights send code 22 to both alert
     * handlers.
     */
    public static void sendPasswordDisable(String str) {
        int i = -1;
        if (devices.size() > 0) {
            for (int i3 = 0; i3 < devices.size(); i3++) {
                if (((String) ((Map) devices.get(i3)).get("addr")).equals(str)) {
                    i = i3;
                    break;
                }
            }
        }
        if (i < 0) {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(22);
            }
            if (alertHandler2 != null) {
                alertHandler2.sendEmptyMessage(22);
            }
            return;
        }
        if (((Boolean) ((Map) devices.get(i)).get("login")).booleanValue()) {
            BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i)).get("gatt");
            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i)).get("write_characteristic");
            byte[] bytes = preferences.getString(((String) ((Map) devices.get(i)).get("addr")) + "_passwd", "000000").getBytes();
            // The count byte is the password length cast to a byte; no length limit is applied
            // here.
            byte[] bArr = new byte[bytes.length + 3];
            bArr[0] = 123;
            bArr[1] = 85;
            bArr[2] = (byte) bytes.length;
            for (int i4 = 0; i4 < bytes.length; i4++) {
                bArr[i4 + 3] = bytes[i4];
            }
            for (int i5 = 2; i5 < bytes.length + 3; i5++) {
                bArr[i5] = (byte) (bArr[i5] ^ 165);
            }
            xorPacket(bArr, (ArrayList) ((Map) devices.get(i)).get("keyarray"), (Byte) ((Map) devices.get(i)).get("random"), ((Integer) ((Map) devices.get(i)).get("sec")).intValue());
            bluetoothGattCharacteristic.setValue(bArr);
            bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
        } else {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(22);
            }
            if (alertHandler2 != null) {
                alertHandler2.sendEmptyMessage(22);
            }
        }
    }

    /**
     * Unregisters the receiver and closes every client. The context argument is ignored in favour
     * of the stored one. Everything sits in one try, so if unregisterReceiver throws, for example
     * when the receiver is not registered, the scan and clients are left as they are.
     */
    public static void shutdown(Context context2) {
        try {
            context.unregisterReceiver(bluetoothReceiver);
            if (bluetoothAdapter != null) {
                bluetoothAdapter.stopLeScan(leScanCallback);
                if (devices.size() > 0) {
                    for (int i = 0; i < devices.size(); i++) {
                        if (((Map) devices.get(i)).get("gatt") != null) {
                            BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i)).get("gatt");
                            try {
                                bluetoothGatt.close();
                            } catch (Exception e) {
                            }
                        }
                    }
                    // The list is cleared but instance, handlers and blockedAddresses stay, so a
                    // later init call does not build a new controller or register the receiver
                    // again.
                    devices.clear();
                }
            }
        } catch (Exception e2) {
        }
    }

    /**
     * Same layout as sendPasswordDisable with -86 in byte 1; onCharacteristicChanged sends it when
     * a light reports its password disabled while passwordMode is on, or after the stored password
     * was reset.
     */
    public static void sendPasswordEnable(String str) {
        int i = -1;
        if (devices.size() > 0) {
            for (int i3 = 0; i3 < devices.size(); i3++) {
                if (((String) ((Map) devices.get(i3)).get("addr")).equals(str)) {
                    i = i3;
                    break;
                }
            }
        }
        if (i < 0) {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(22);
            }
            if (alertHandler2 != null) {
                alertHandler2.sendEmptyMessage(22);
            }
            return;
        }
        if (((Boolean) ((Map) devices.get(i)).get("login")).booleanValue()) {
            BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i)).get("gatt");
            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i)).get("write_characteristic");
            byte[] bytes = preferences.getString(((String) ((Map) devices.get(i)).get("addr")) + "_passwd", "000000").getBytes();
            byte[] bArr = new byte[bytes.length + 3];
            bArr[0] = 123;
            bArr[1] = -86;
            bArr[2] = (byte) bytes.length;
            for (int i4 = 0; i4 < bytes.length; i4++) {
                bArr[i4 + 3] = bytes[i4];
            }
            for (int i5 = 2; i5 < bytes.length + 3; i5++) {
                bArr[i5] = (byte) (bArr[i5] ^ 165);
            }
            xorPacket(bArr, (ArrayList) ((Map) devices.get(i)).get("keyarray"), (Byte) ((Map) devices.get(i)).get("random"), ((Integer) ((Map) devices.get(i)).get("sec")).intValue());
            bluetoothGattCharacteristic.setValue(bArr);
            bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
        } else {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(22);
            }
            if (alertHandler2 != null) {
                alertHandler2.sendEmptyMessage(22);
            }
        }
    }

    /**
     * Same layout as sendPasswordEnable, but with the given text in place of the stored password;
     * the text is not saved to preferences. onCharacteristicChanged calls it with a fixed string
     * after a refused password command and marks initpass.
     */
    public static void sendNewPassword(String str, String str2) {
        int i = -1;
        if (devices.size() > 0) {
            for (int i2 = 0; i2 < devices.size(); i2++) {
                if (((String) ((Map) devices.get(i2)).get("addr")).equals(str)) {
                    i = i2;
                    break;
                }
            }
        }
        if (i < 0) {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(22);
            }
            if (alertHandler2 != null) {
                alertHandler2.sendEmptyMessage(22);
            }
            return;
        }
        if (((Boolean) ((Map) devices.get(i)).get("login")).booleanValue()) {
            BluetoothGatt bluetoothGatt = (BluetoothGatt) ((Map) devices.get(i)).get("gatt");
            BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) ((Map) devices.get(i)).get("write_characteristic");
            byte[] bytes = str2.getBytes();
            byte[] bArr = new byte[bytes.length + 3];
            bArr[0] = 123;
            bArr[1] = -86;
            bArr[2] = (byte) bytes.length;
            for (int i3 = 0; i3 < bytes.length; i3++) {
                bArr[i3 + 3] = bytes[i3];
            }
            for (int i4 = 2; i4 < bytes.length + 3; i4++) {
                bArr[i4] = (byte) (bArr[i4] ^ 165);
            }
            xorPacket(bArr, (ArrayList) ((Map) devices.get(i)).get("keyarray"), (Byte) ((Map) devices.get(i)).get("random"), ((Integer) ((Map) devices.get(i)).get("sec")).intValue());
            bluetoothGattCharacteristic.setValue(bArr);
            bluetoothGatt.writeCharacteristic(bluetoothGattCharacteristic);
        } else {
            if (alertHandler != null) {
                alertHandler.sendEmptyMessage(22);
            }
            if (alertHandler2 != null) {
                alertHandler2.sendEmptyMessage(22);
            }
        }
    }

    /**
     * Thread.run with no Runnable target does nothing, so starting this thread has no effect; the
     * controller works through its handlers and callbacks.
     */
    @Override
    public void run() {
        super.run();
    }
}
