/*
 * Tests the reader's power and sleep settings through the UI driver against the simulated KY-R1. A
 * slider's value is saved, checked on the reader, and read back after reopening the config screen.
 * It also checks that a command written with no connection is dropped.
 */
package app.rfid.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ble.BleClient;
import host.Driver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import readers.Reader;
import readers.Readers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class PowerSettingsTest {
    // Connects KY-R1 and opens the config screen.
    private static Driver config() {
        Driver d = new Driver().start(true);
        d.connect("KY-R1");
        d.tap("设置", 1);
        return d;
    }

    // Leaves the config screen and comes back: the sliders start again from the reader's device info.
    private static String reopen(Driver d) {
        // Leaving for the scan screen and coming back rebuilds the sliders from the reader's
        // device info rather than from their last position.
        d.tap("扫描", 1);
        d.tap("设置", 1);
        return d.print();
    }

    @Test
    public void powerLevelIsAppliedAndReadBack() {
        Driver d = config();
        Reader r = Readers.find("KY-R1");
        // Power starts at level 5.
        assertTrue(d.print().contains("\"5 级\""));
        // Slider position 0 shows level 1.
        d.slide(0);
        assertTrue(d.print().contains("\"1 级\""));
        d.slide(3);
        d.tap("保存", 1);
        // The 700 ms wait lets the save reach the reader before r.power is checked.
        d.waitMs(700);
        assertEquals(3, r.power);
        assertTrue(reopen(d).contains("\"3 级\""));
        d.tap("扫描", 1);
        // The scan screen also shows the new power.
        assertTrue(d.print().contains("功率3"));
    }

    @Test
    public void sleepTimeIsAppliedAndReadBack() {
        Driver d = config();
        Reader r = Readers.find("KY-R1");
        // Pushed to 99, the second slider stops at 60 minutes.
        d.slide(99, 2);
        assertTrue(d.print().contains("\"60 分钟\""));
        d.slide(25, 2);
        d.tap("保存", 2);
        d.waitMs(700);
        assertEquals(25, r.sleep);
        // Saving the sleep time leaves power at its earlier value of 5.
        assertEquals(5, r.power);
        assertTrue(reopen(d).contains("\"25 分钟\""));
    }

    @Test
    public void withNoConnectionTheCommandIsDropped() {
        // A client that was never connected.
        BleClient client = new BleClient(RuntimeEnvironment.getApplication());
        client.writeCommand(protocol.Commands.build((byte) 0, (byte) 6, new byte[] {3}));
        // The command is neither queued nor written.
        assertTrue(client.writeQueue.isEmpty());
        assertFalse(client.writing);
    }
}
