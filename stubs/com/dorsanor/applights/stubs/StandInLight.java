/*
 * StandInLight: a plain stand-in for one Bluetooth LE light, for the tests and the start runner.
 * The light itself is a device and is not rebuilt; this stands for it on Robolectric's Bluetooth
 * shadows (ShadowBluetoothAdapter's LeScanCallbacks, ShadowBluetoothDevice, ShadowBluetoothGatt).
 * Put in range with a name and an address, it advertises a scan record whose byte 8 is the address
 * checksum the app checks, and offers service fff0: fff1 (write), fff2 (its name, read), fff6 (its
 * type, read: "BTM2-4" sec 2, "BTM2-5" sec 3, else sec 1) and fff7 (notify, descriptor 2902).
 * Each write is decoded with its own address bytes (and its random byte for sec 3), kept in
 * `received`, and answered from what was written: the request byte with its nibbles swapped, then
 * A5 (done) or 5A (refused); login, password state, password on/off/new, password change, rename
 * and motor change its state. Its password ("000000", "0000" for sec 1) and name stay as set.
 */
package com.dorsanor.applights.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

public class StandInLight {
    public final String name, address, type;
    public final int sec;
    public final byte[] mac = new byte[6];
    public byte random = 0x3C;
    public int rssi = -50;
    public String password;
    public boolean passwordOn = true, motor, loggedIn, inRange;
    public final List<byte[]> received = new ArrayList<>();
    public final BluetoothDevice device;
    public final BluetoothGattService service = new BluetoothGattService(uuid("fff0"), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    public final BluetoothGattCharacteristic fff1 = characteristic("fff1", BluetoothGattCharacteristic.PROPERTY_WRITE);
    public final BluetoothGattCharacteristic fff2 = characteristic("fff2", BluetoothGattCharacteristic.PROPERTY_READ);
    public final BluetoothGattCharacteristic fff6 = characteristic("fff6", BluetoothGattCharacteristic.PROPERTY_READ);
    public final BluetoothGattCharacteristic fff7 = characteristic("fff7", BluetoothGattCharacteristic.PROPERTY_NOTIFY);
    public BluetoothGatt gatt;
    public BluetoothGattCallback app;
    public byte[] record;
    final Handler main = new Handler(Looper.getMainLooper());
    final Runnable again = () -> {
        if (inRange) {
            advertise(record);
        }
    };

    public StandInLight(String name, String address, String type) {
        this.name = name;
        this.address = address;
        this.type = type;
        String[] parts = address.split(":");
        for (int i = 0; i < 6; i++) {
            mac[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        sec = type.contains("BTM2-4") ? 2 : type.contains("BTM2-5") ? 3 : 1;
        password = sec == 1 ? "0000" : "000000";
        fff2.setValue(name.substring(name.indexOf(' ') + 1).getBytes());
        fff6.setValue(type.getBytes());
        fff7.addDescriptor(new BluetoothGattDescriptor(uuid("2902"), BluetoothGattDescriptor.PERMISSION_WRITE));
        device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setGattConnectionInterceptor(g -> main.post(() -> connected(g)));
    }

    // The phone's part: the BLE system feature, Bluetooth switched on, the permissions granted.
    public static void switchOnPhone() {
        Application a = RuntimeEnvironment.getApplication();
        shadowOf(a.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf(a).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    // Byte 8 of the scan record, from the unsigned address bytes, as the app checks it.
    public byte checksum() {
        return (byte) (1 - (short) (((short) (u(0) * u(2) + u(3) * u(5)) - (short) (u(1) * u(4))) / 2));
    }

    int u(int i) {
        return mac[i] & 255;
    }

    // Byte 8 the checksum, and the random byte at 9 + ((byte 8 ^ byte 9) % 6), other slots differ from it.
    public byte[] scanRecord() {
        byte[] r = new byte[31];
        r[8] = checksum();
        r[9] = mac[0];
        while (((r[8] ^ r[9]) & 255) % 6 == 0) {
            r[9]++;
        }
        for (int i = 10; i < 15; i++) {
            r[i] = (byte) ~random;
        }
        r[9 + ((r[8] ^ r[9]) & 255) % 6] = random;
        return r;
    }

    // Switched on: advertises its scan record to every scan running now, and again each second while in range.
    public StandInLight inRange() {
        return advertise(scanRecord());
    }

    public StandInLight advertise(byte[] record) {
        inRange = true;
        this.record = record;
        for (BluetoothAdapter.LeScanCallback cb : new ArrayList<>(shadowOf(BluetoothAdapter.getDefaultAdapter()).getLeScanCallbacks())) {
            cb.onLeScan(device, rssi, record);
        }
        main.removeCallbacks(again);
        main.postDelayed(again, 1000);
        return this;
    }

    public void outOfRange() {
        inRange = false;
        loggedIn = false;
        if (gatt != null) {
            shadowOf(gatt).notifyDisconnection(address);
        }
    }

    void connected(BluetoothGatt g) {
        if (!inRange) {
            return;
        }
        gatt = g;
        ShadowBluetoothGatt s = shadowOf(g);
        app = s.getGattCallback();
        s.addDiscoverableService(service);
        s.allowCharacteristicNotification(fff7);
        s.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int state) {
                loggedIn = loggedIn && state == BluetoothGatt.STATE_CONNECTED;
                app.onConnectionStateChange(g, status, state);
            }
            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }
            @Override
            public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                app.onCharacteristicRead(g, c, status);
            }
            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                app.onDescriptorWrite(g, d, status);
            }
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                written(c.getValue().clone());
                app.onCharacteristicWrite(g, c, status);
            }
        });
        s.notifyConnection(address);
    }

    // Its own coding: XOR with its address bytes (reversed when the last is odd), and the random byte for sec 3.
    public byte[] code(byte[] b) {
        for (int i = 0; i < b.length; i++) {
            b[i] ^= (mac[5] & 1) == 0 ? mac[i % 6] : mac[5 - i % 6];
            b[i] ^= sec == 3 ? random : 0;
        }
        return b;
    }

    void written(byte[] raw) {
        byte[] d = sec == 1 && !loggedIn ? raw : code(raw.clone());
        received.add(d);
        byte[] reply = d.length < 2 ? null : answer(d);
        if (reply != null) {
            byte[] out = sec == 1 ? reply : code(reply);
            BluetoothGatt g = gatt;
            main.post(() -> {
                fff7.setValue(out);
                app.onCharacteristicChanged(g, fff7);
            });
        }
    }

    byte[] answer(byte[] d) {
        int c = d[0] & 255;
        int n = d.length;
        byte r = (byte) ((c >> 4) | (c << 4));
        if (sec == 1 && !loggedIn) {
            loggedIn = c == 0xF1 && text(d, 2, n, 0).equals(password);
            return new byte[]{d[0], (byte) (loggedIn ? 0 : 0x5A)};
        }
        if (c == 0x73) {
            loggedIn = ((d[n - 1] ^ 0xA5) & 255) == n - 2 && (!passwordOn || text(d, 1, n - 1, 0xA5).equals(password));
            return reply(r, loggedIn);
        }
        if (!loggedIn) {
            return null;
        }
        switch (c) {
            case 0x6C:
                return new byte[]{r, (byte) (passwordOn ? 0xAA : 0x55)};
            case 0x7B: {
                String pw = text(d, 3, n, 0xA5);
                boolean on = d[1] == (byte) 0xAA;
                boolean ok = n > 2 && ((d[2] ^ 0xA5) & 255) == n - 3 && (pw.equals(password) || on && !passwordOn);
                if (ok) {
                    passwordOn = on;
                    password = pw;
                }
                return reply(r, ok);
            }
            case 0x85:
            case 0x64: {
                int x = c == 0x85 ? 0xA5 : 0x5A;
                boolean ok = n > 2 && ((d[n - 1] ^ x) & 255) == n - 2;
                if (ok && c == 0x85) {
                    password = text(d, 1, n - 1, x);
                } else if (ok) {
                    fff2.setValue(text(d, 1, n - 1, x).getBytes());
                }
                return reply(r, ok);
            }
            case 0x93: {
                boolean ok = d[1] == (byte) 0xAA || d[1] == 0x55;
                motor = ok ? d[1] == (byte) 0xAA : motor;
                return reply(r, ok);
            }
            case 0x6A:
                return reply(r, text(d, 1, n, 0).equals(password));
            default:
                return reply(r, true);
        }
    }

    static byte[] reply(byte r, boolean ok) {
        return new byte[]{r, (byte) (ok ? 0xA5 : 0x5A)};
    }

    static String text(byte[] d, int from, int to, int x) {
        byte[] t = new byte[Math.max(0, to - from)];
        for (int i = 0; i < t.length; i++) {
            t[i] = (byte) (d[from + i] ^ x);
        }
        return new String(t);
    }

    static UUID uuid(String id) {
        return UUID.fromString("0000" + id + "-0000-1000-8000-00805f9b34fb");
    }

    BluetoothGattCharacteristic characteristic(String id, int property) {
        BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid(id), property, 0);
        service.addCharacteristic(ch);
        return ch;
    }

    // What the light was told, one decoded command a line in hex.
    public String summary() {
        StringBuilder sb = new StringBuilder(name + " " + address + (loggedIn ? ", logged in" : "") + ", received:");
        for (byte[] d : received) {
            sb.append("\n ");
            for (byte x : d) {
                sb.append(String.format(" %02X", x));
            }
        }
        return sb.toString();
    }
}
