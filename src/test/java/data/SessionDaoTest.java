package data;

import static org.junit.Assert.assertEquals;

import com.kaiyang.ble_reader.db.AppDatabase_Impl;
import fenrino.HistoryRecord;
import fenrino.HistorySession;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionDaoTest {
    private final SessionDao dao = new AppDatabase_Impl(RuntimeEnvironment.getApplication()).historySessionDao();

    private long save(String name, long time, String... epcs) {
        HistoryRecord[] rows = new HistoryRecord[epcs.length];
        for (int i = 0; i < epcs.length; i++) rows[i] = new HistoryRecord(0, 0, epcs[i], -40, "3000", "", time);
        return dao.insertSession(new HistorySession(0, name, epcs.length, time), List.of(rows));
    }

    private List<String> names() {
        return dao.query("SELECT * FROM history_sessions ORDER BY timestamp DESC").stream().map(s -> s.deviceName).toList();
    }

    @Test
    public void sessionsComeNewestFirstEachWithItsOwnRecordsInOrder() {
        long a = save("A", 2000, "E1", "E2"), b = save("B", 3000, "E3"), c = save("C", 1000);
        assertEquals(List.of("B", "A", "C"), names());
        assertEquals(List.of("E1", "E2"), dao.getRecords(a).stream().map(r -> r.epcHex).toList());
        assertEquals(a, dao.getRecords(a).get(1).sessionId);
        assertEquals(1, dao.getRecords(b).size());
        assertEquals(0, dao.getRecords(c).size());
    }

    @Test
    public void deletingASessionDeletesItsRecordsOnly() throws InterruptedException {
        long a = save("A", 1000, "E1", "E2"), b = save("B", 2000, "E3");
        HistorySession target = dao.query("SELECT * FROM history_sessions WHERE id = ?", String.valueOf(a)).get(0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> dao.deleteSession(target, cont));
        assertEquals(List.of("B"), names());
        assertEquals(0, dao.getRecords(a).size());
        assertEquals(1, dao.getRecords(b).size());
    }
}
