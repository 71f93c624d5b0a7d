/*
 * Tests reader jobs through the UI driver against simulated readers. It covers listing tags by TID
 * and keeping them as rows, stopping a scan, clearing the list, locating a tag, and showing the
 * dialogs that appear when the reader's replies fail. Each test first calls listed() to connect
 * and pull the trigger once, then drives the screen. A fresh database per test keeps the counts
 * from keptRows() independent between tests.
 */
package app.reader.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.kaiyang.ble_reader.db.AppDatabase;
import host.Driver;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import readers.Reader;
import readers.Readers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class ReaderJobsTest {
    // Both fields are set by listed() and used by the test that called it.
    private Driver d;
    private Reader r;

    // Connects the reader and lets one pull of its trigger report its tags.
    private void listed(String name) {
        d = new Driver().start(true);
        d.tap("扫描", 1);
        d.waitMs(1500);
        // Tapping the device name found by the 1.5 s scan connects to it, and the 3 s wait lets
        // the connection finish.
        d.tap(name, 1);
        d.waitMs(3000);
        // This is the simulated reader behind that name, whose tags and flags the tests inspect or
        // change.
        r = Readers.find(name);
        r.trigger();
        d.waitMs(600);
    }

    // Runs the looper's clock from start to start + ms with the wall clock: PollInventoryJob ends by the wall clock, its 500 ms waits by the looper's.
    private void inRealTime(long start, long ms) throws InterruptedException {
        // Each 50 ms step waits until the wall clock is 25 ms past the step, then advances the
        // looper by 50 ms, so looper time trails wall time by about 25 ms throughout.
        for (long t = 50; t <= ms; t += 50) {
            while (System.currentTimeMillis() - start < t + 25) Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        d.settle();
    }

    @Before
    public void freshProcess() { AppDatabase.instance = null; }

    private static int keptRows() { return AppDatabase.instance.epcRecordDao().query("SELECT * FROM epc_records").size(); }

    @Test
    public void triggerListsTagsByTidAndKeepsThem() {
        listed("KY-T1");
        String list = d.print();
        for (Reader.Tag t : r.tags) assertTrue(list.contains("定位标识: " + t.tid));
        // A second pull stops the reader, and the 3 tags listed stay as rows.
        r.trigger();
        d.waitMs(100);
        assertTrue(d.print().contains("设备已停止扫描标签"));
        assertEquals(3, keptRows());
    }

    @Test
    public void stopButtonStopsTheReaderOrTellsItFailed() {
        listed("KY-R1");
        d.tap("停止扫描", 1);
        assertFalse(r.reading);
        // With corrupt set, the next tap fails, and the failure message appears only between 1.9 s
        // and 2.1 s after it.
        r.corrupt = 1;
        d.tap("停止扫描", 1);
        d.waitMs(1900);
        assertFalse(d.print().contains("启动扫描失败"));
        d.waitMs(200);
        assertTrue(d.print().contains("启动扫描失败"));
        d.tap("我知道了", 1);
        assertFalse(d.print().contains("启动扫描失败"));
    }

    @Test
    public void clearEmptiesListAndRowsOrTellsItFailed() throws InterruptedException {
        listed("KY-R1");
        r.trigger();
        d.waitMs(100);
        r.corrupt = 100;
        long start = System.currentTimeMillis();
        d.tap("清空列表", 1);
        // Both taps start while replies are spoiled; inRealTime then lets the wall-clock job run
        // for 2.2 s.
        d.tap("清空列表", 1);
        inRealTime(start, 2200);
        // corrupt dropped by exactly 4 during those attempts.
        assertEquals(4, 100 - r.corrupt);
        assertTrue(d.print().contains("清空列表失败"));
        // A failed clear leaves the listed tags on screen.
        assertTrue(d.print().contains("EPC: " + r.tags.get(0).epc));
        d.tap("我知道了", 1);
        r.corrupt = 0;
        d.tap("清空列表", 1);
        // With corrupt back at 0, a single tap clears both the list and the stored rows.
        assertFalse(d.print().contains("EPC: "));
        assertEquals(0, keptRows());
    }

    @Test
    public void aV2ReaderIsClearedAtOnce() {
        listed("KY-V2");
        r.trigger();
        d.waitMs(100);
        // A V2 reader needs no wait between the tap and the empty list.
        d.tap("清空列表", 1);
        assertFalse(d.print().contains("EPC: "));
        assertEquals(0, keptRows());
    }

    @Test
    public void locateFollowsTheTagUntilStopped() {
        listed("KY-R1");
        r.trigger();
        Reader.Tag t = r.tags.get(1);
        // Tapping the second tag's EPC opens its actions.
        d.tap(t.epc, 1);
        d.tap("定位这个标签", 1);
        d.waitMs(400);
        assertTrue(r.locating);
        // The located tag is shown with a negative RSSI.
        assertTrue(d.print().contains("定位到标签: " + t.epc + " (RSSI: -"));
        d.tap("停止定位", 1);
        assertFalse(r.locating);
        assertFalse(d.print().contains("停止定位"));
    }
}
