package com.kaiyang.ble_reader;

import static org.junit.Assert.assertEquals;

import host.Driver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class MainActivityTest {
    // The first screen: the permission gate without the BLE permissions, the scan screen with them.
    private static String first(boolean granted) {
        String s = new Driver().start(granted).print();
        return s.contains("继续并开启授权") + " " + s.contains("Text \"扫描\"");
    }

    @Test
    public void firstScreenIsThePermissionGateUntilTheBlePermissionsAreGranted() {
        assertEquals("true false", first(false));
    }

    @Test
    public void firstScreenIsTheScanScreenWhenTheBlePermissionsAreGranted() {
        assertEquals("false true", first(true));
    }
}
