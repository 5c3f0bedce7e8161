package app.device;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorsanor.applights.stubs.StandInLight;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BleLightControllerTest {
    StandInLight light;

    @Before
    public void reset() {
        BleLightController.instance = null;
        BleLightController.bluetoothAdapter = null;
        BleLightController.commandHandler = null;
        BleLightController.connectTimeoutHandler = null;
        BleLightController.listHandler = null;
        BleLightController.statusHandler = null;
        BleLightController.alertHandler = null;
        BleLightController.alertHandler2 = null;
        BleLightController.devices.clear();
        BleLightController.blockedAddresses.clear();
        BleLightController.scanRestart = true;
        StandInLight.switchOnPhone();
        BleLightController.init(RuntimeEnvironment.getApplication());
        BleLightController.restartScan();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        light = new StandInLight("Applights Strings", "11:22:33:44:55:66", "BTM2-4");
    }

    Map device() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (Object d : BleLightController.devices) {
            if (light.address.equals(((Map) d).get("addr"))) {
                return (Map) d;
            }
        }
        return null;
    }

    @Test
    public void brightnessReachesLoggedInLightCodedWithItsAddress() {
        light.inRange();
        assertEquals(true, device().get("login"));
        BleLightController.setBrightness(1, (byte) 0x32);
        assertArrayEquals(new byte[]{(byte) 0x89, 0x10}, light.fff1.getValue());
        assertArrayEquals(new byte[]{(byte) 0x98, 0x32}, light.received.get(light.received.size() - 1));
    }

    @Test
    public void lightWithAnotherPasswordIsNotLoggedIn() {
        light.password = "123456";
        light.inRange();
        assertEquals(false, device().get("login"));
        assertEquals(true, device().get("passwd_error"));
    }

    @Test
    public void badChecksumIsIgnoredAndLightOutOfRangeIsDropped() {
        byte[] record = light.scanRecord();
        record[8]++;
        light.advertise(record);
        assertEquals(null, device());
        light.inRange();
        assertEquals(true, device().get("login"));
        light.outOfRange();
        assertTrue(BleLightController.devices.isEmpty());
    }
}
