/*
 * Tests how history sessions are stored and shown, using the app's UI driver and the session DAO.
 * Connecting saves the stored tag records as one session named after the device just connected.
 * The history screen lists sessions newest first and opens one in a dialog. A picked session
 * becomes the export source until it is cancelled or deleted, and a device with no name is saved
 * as "未知设备". Every test reaches the database through AppDatabase.instance, and history() seeds two
 * sessions before opening the screen.
 */
package app.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ble.ConnectionState;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.kaiyang.ble_reader.db.AppDatabase;
import data.SessionDao;
import fenrino.EpcRecord;
import fenrino.HistoryRecord;
import fenrino.HistorySession;
import host.Driver;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import readers.Readers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class HistorySessionsTest {
    // Reads AppDatabase.instance on every call, so it follows whichever instance the running app
    // has set up.
    private static SessionDao dao() { return AppDatabase.instance.historySessionDao(); }

    // Sorted by timestamp descending, so get(0) is the latest session: "New" (2000) ahead of "Old"
    // (1000) in history().
    private static List<HistorySession> sessions() { return dao().query("SELECT * FROM history_sessions ORDER BY timestamp DESC"); }

    // Only the EPC varies; the tests count these records and never inspect the other values.
    private static HistoryRecord record(String epc) { return new HistoryRecord(0, 0, epc, -40, "3000", "", 1L); }

    // Connected to KY-R1 (nothing to save), two sessions stored, the history screen open.
    private static Driver history() {
        Driver d = new Driver().start(true);
        d.connect("KY-R1");
        // The recordCount passed (1, then 2) matches the number of records inserted, and the
        // screen later shows it as "记录数: 2 条".
        dao().insertSession(new HistorySession(0, "Old", 1, 1000L), List.of(record("E1")));
        dao().insertSession(new HistorySession(0, "New", 2, 2000L), List.of(record("E2"), record("E3")));
        // The history screen is opened from the settings screen, so the two taps must come in this
        // order.
        d.tap("设置", 1);
        d.tap("历史记录", 1);
        return d;
    }

    @Test
    public void aConnectSavesTheStoredRecordsUnderTheDeviceName() {
        Driver d = new Driver().start(true);
        d.connect("KY-R1");
        // The first connection saves nothing, since KY-R1 has no stored records yet.
        assertEquals(0, sessions().size());
        // The first pull makes the reader report its tags, and the second pull stops it; the waits
        // let the reports arrive.
        Readers.command("KY-R1", "trigger");
        d.waitMs(1500);
        Readers.command("KY-R1", "trigger");
        d.waitMs(300);
        d.tap("断开连接", 1);
        // The session appears only on this second connection and takes the name of KY-T1, the
        // device just connected, not the reader that read the tags.
        d.connect("KY-T1");
        HistorySession s = sessions().get(0);
        assertEquals(1, sessions().size());
        assertEquals("KY-T1", s.deviceName);
        assertEquals(3, s.recordCount);
        assertEquals(3, dao().getRecords(s.id).size());
        // The epc_records table still holds its 3 rows after the save.
        assertEquals(3, AppDatabase.instance.epcRecordDao().query("SELECT * FROM epc_records").size());
    }

    @Test
    public void historyListsNewestFirstAndOpensASession() {
        Driver d = history();
        String screen = d.print();
        // Position in the printed tree gives display order, so a smaller index means shown
        // earlier.
        assertTrue(screen.indexOf("\"New\"") < screen.indexOf("\"Old\""));
        assertTrue(screen.contains("记录数: 2 条"));
        // "Old" is the only session with one record, so this tap opens it.
        d.tap("记录数: 1", 1);
        assertTrue(d.print().contains("AlertDialog\n          Text \"Old\"\n          LazyColumn\n            Text \"E1\""));
        d.tap("关闭", 1);
        assertFalse(d.print().contains("AlertDialog"));
    }

    @Test
    public void aPickedSessionIsTheExportSourceUntilCancelled() {
        Driver d = history();
        d.tap("New", 1);
        assertTrue(d.print().contains("已选历史: New"));
        assertTrue(d.print().contains("选中的历史包共有 2 条记录"));
        d.tap("取消", 1);
        assertFalse(d.print().contains("已选历史"));
    }

    @Test
    public void deletingRemovesTheSessionWithItsRecordsAndDropsThePick() {
        Driver d = history();
        d.tap("New", 1);
        d.tap("历史记录", 1);
        // After a pick, reopening history makes the newest session, "New", the row at get(0).
        long picked = sessions().get(0).id;
        d.tap("删除", 1);
        d.waitMs(200);
        assertEquals(0, dao().getRecords(picked).size());
        assertEquals("Old", sessions().get(0).deviceName);
        assertEquals(1, dao().getRecords(sessions().get(0).id).size());
        assertFalse(d.print().contains("New"));
        // Going back returns to the screen that showed "已选历史", which must no longer be there once
        // the picked session is deleted.
        d.back();
        assertFalse(d.print().contains("已选历史"));
    }

    @Test
    public void aDeviceWithoutANameIsSavedAsUnknown() {
        Driver d = new Driver().start(true);
        FirmwareUpdateViewModel vm = (FirmwareUpdateViewModel) ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FirmwareUpdateViewModel.class), d.activity, null, null);
        // A record is upserted straight into the view model's DAO so that a connection has
        // something to save.
        vm.epcDao.upsert(new EpcRecord("id1", "E200", -40, "3000", "", 1L));
        d.waitMs(200);
        // The observer is called with CONNECTED but no device, which leaves no name and gives the
        // fallback "未知设备".
        new ConnectionStateObserver(vm, null).invoke(ConnectionState.CONNECTED, null);
        d.waitMs(200);
        assertEquals("未知设备", sessions().get(0).deviceName);
    }
}
