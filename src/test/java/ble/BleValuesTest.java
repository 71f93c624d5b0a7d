package ble;

import static org.junit.Assert.*;

import org.junit.Test;

public class BleValuesTest {
    @Test public void bleFrameIsComparedHashedAndPrintedByItsFields() {
        byte[] params = {3, 4};
        BleFrame f = new BleFrame((byte) 0xEE, (byte) 2, params, true);
        BleFrame same = new BleFrame((byte) 0xEE, (byte) 2, params, true);
        assertEquals(f, same);
        assertEquals(f.hashCode(), same.hashCode());
        assertNotEquals(f, new BleFrame((byte) 0xEE, (byte) 2, params, false));
        assertNotEquals(f, new BleFrame((byte) 0xEE, (byte) 3, params, true));
        assertEquals(32975, new BleFrame((byte) 1, (byte) 2, new byte[0], true).hashCode());
        assertEquals("BleFrame(type=-18, cmd=2, params=[3, 4], checksumOk=true)", f.toString());
    }

    @Test public void deviceInfoIsComparedHashedAndPrintedByItsFields() {
        DeviceInfo d = new DeviceInfo(80, 26, 5, "V1.2");
        DeviceInfo same = new DeviceInfo(80, 26, 5, "V1.2");
        assertEquals(d, same);
        assertEquals(d.hashCode(), same.hashCode());
        assertNotEquals(d, new DeviceInfo(80, 26, 6, "V1.2"));
        assertNotEquals(d, new DeviceInfo(80, 26, 5, "V1.3"));
        assertEquals("DeviceInfo(batteryPercent=80, powerLevel=26, standbyTime=5, version=V1.2)", d.toString());
    }
}
