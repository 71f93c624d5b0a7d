/*
 * Drives the app under Robolectric with the readers package's GATT and scanner shadows, checking
 * the search for readers, connecting, manual disconnect, link loss, the settings screen's device
 * info and the connect timeout. Each test starts the app through a Driver, taps on-screen labels,
 * advances time with waitMs and reads the screen dump from print(). The link state is checked on
 * the reader's side through Readers.find.
 */
package ble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import host.Driver;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import readers.Readers;

// Search, connect, disconnect and device info, from MainActivity with the stand-in readers.
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class ReaderLinkTest {
    // Starts the app, taps the search label once and lets ms pass, so a test begins with a search
    // under way or already done.
    private static Driver searched(long ms) {
        Driver d = new Driver().start(true);
        d.tap("扫描", 1);
        d.waitMs(ms);
        return d;
    }

    // Counts literal occurrences: with limit -1 trailing empty pieces are kept, so "aXbX" split on
    // "X" gives 3 pieces and a count of 2, and quote stops part being read as a regex.
    private static int count(String s, String part) { return s.split(java.util.regex.Pattern.quote(part), -1).length - 1; }

    // Reads the reader's own state text rather than the screen, so a connection is confirmed from
    // the device side.
    private static boolean connected(String name) { return Readers.find(name).show().contains(", connected"); }

    @Test
    public void searchListsEachKyReaderOnceAndEnds() {
        Driver d = searched(3000);
        String s = d.print();
        assertTrue(s, s.contains("搜索中... 已发现 3 台设备"));
        // Each reader name must appear as exactly one Text node, and Band-7 must not appear at
        // all.
        for (String name : new String[]{"KY-R1", "KY-T1", "KY-V2"}) assertEquals(name, 1, count(s, "Text \"" + name + "\""));
        assertFalse(s.contains("Band-7"));
        // At 3 s plus 7 s, 10 s after the tap, the search must have ended with the same count.
        d.waitMs(7000);
        assertTrue(d.print().contains("搜索完成，共发现 3 台设备"));
    }

    @Test
    public void searchWithBluetoothOffAsksToTurnItOn() {
        Driver d = new Driver().start(true);
        // Bluetooth is turned off after start but before the tap, so the check happens when the
        // search is asked for.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        d.tap("扫描", 1);
        d.waitMs(1500);
        assertTrue(d.print().contains("Text \"请先开启蓝牙\""));
        assertFalse(d.print().contains("KY-"));
    }

    @Test
    public void connectShowsTheReaderAndDisconnectOrLinkLossReturnsToTheSearch() {
        Driver d = searched(1500);
        d.tap("KY-R1", 1);
        d.waitMs(1500);
        assertTrue(connected("KY-R1"));
        d.tap("设置", 1);
        String s = d.print();
        assertTrue(s, s.contains("Text \"KY-R1\"") && s.contains("Text \"82%\"") && s.contains("Text \"KY-R1 UHF V1.2.0\""));
        d.tap("断开连接", 1);
        assertTrue(d.print().contains("Text \"已手动断开连接\""));
        assertFalse(connected("KY-R1"));

        d.tap("KY-V2", 1);
        d.waitMs(500);
        d.tap("设置", 1);
        s = d.print();
        assertTrue(s, s.contains("Text \"KY-V2\"") && s.contains("Text \"100%\"") && s.contains("Text \"Lumora V2\""));
        // Switching the connected reader off stands for link loss: the search list comes back with
        // KY-R1 in it and no disconnect button.
        Readers.find("KY-V2").switchOn(false);
        d.waitMs(100);
        s = d.print();
        assertTrue(s, s.contains("Text \"已断开连接\"") && s.contains("Text \"KY-R1\"") && !s.contains("Text \"断开连接\""));
    }

    @Test
    public void connectingEndsTheSearchAndANewSearchListsTheReadersAgain() {
        Driver d = new Driver().start(true);
        d.connect("KY-R1");
        // Connecting must stop the scan, leaving no callback registered on the shadow scanner.
        assertTrue(((readers.ReaderScanner) org.robolectric.shadow.api.Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())).getScanCallbacks().isEmpty());
        assertTrue(d.print().contains("获取设备信息: 电量82%"));
        d.tap("断开连接", 1);
        d.tap("扫描", 1);
        d.waitMs(1500);
        String s = d.print();
        assertTrue(s, s.contains("搜索中... 已发现 3 台设备") && s.contains("Text \"KY-T1\""));
    }

    @Test
    public void aReaderThatDoesNotAnswerTimesOutAfter12s() {
        Driver d = searched(1500);
        Readers.find("KY-R1").switchOn(false);
        d.tap("KY-R1", 1);
        // At 11.9 s the attempt is still pending and by 12.1 s the timeout message shows, which
        // places the timeout between those two times.
        d.waitMs(11900);
        assertTrue(d.print().contains("正在连接 KY-R1..."));
        d.waitMs(200);
        assertTrue(d.print().contains("Text \"连接超时，请确认设备已开机并靠近手机后重试\""));
        // A timed-out attempt must not stop a connection to another reader.
        d.tap("KY-T1", 1);
        d.waitMs(1500);
        assertTrue(connected("KY-T1"));
    }
}
