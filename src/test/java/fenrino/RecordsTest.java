package fenrino;

import static org.junit.Assert.*;

import org.junit.Test;

public class RecordsTest {
    static final EpcRecord TAG = new EpcRecord("id1", "E200", -40, "3000", "E280", 1000L);

    @Test public void copyKeepsTheFieldsItsMaskNames() {
        EpcRecord kept = EpcRecord.copy(TAG, "id2", -50, "3400", "E281", 9);
        assertEquals(new EpcRecord("id1", "E200", -50, "3000", "E281", 1000L), kept);
        EpcRecord taken = EpcRecord.copy(TAG, "id2", -50, "3400", "E281", 0x16);
        assertEquals(new EpcRecord("id2", "E200", -50, "3400", "E280", 1000L), taken);
        assertThrows(NullPointerException.class, () -> EpcRecord.copy(TAG, null, -50, "3400", "E281", 8));
    }

    @Test public void epcRecordIsComparedHashedAndPrintedByAllFields() {
        EpcRecord same = new EpcRecord("id1", "E200", -40, "3000", "E280", 1000L);
        assertEquals(TAG, same);
        assertEquals(TAG.hashCode(), same.hashCode());
        assertNotEquals(TAG, new EpcRecord("id1", "E200", -40, "3000", "E280", 1001L));
        assertNotEquals(TAG, new EpcRecord("id1", "E200", -41, "3000", "E280", 1000L));
        assertEquals("EpcRecord(id=id1, epcHex=E200, rssi=-40, pcHex=3000, tidHex=E280, timestamp=1000)", TAG.toString());
    }

    @Test public void historyRecordIsComparedHashedAndPrintedByAllFields() {
        HistoryRecord r = new HistoryRecord(1, 2, "E200", -40, "3000", "E280", 5L);
        HistoryRecord same = new HistoryRecord(1, 2, "E200", -40, "3000", "E280", 5L);
        assertEquals(r, same);
        assertEquals(r.hashCode(), same.hashCode());
        assertNotEquals(r, new HistoryRecord(3, 2, "E200", -40, "3000", "E280", 5L));
        assertNotEquals(r, new HistoryRecord(1, 3, "E200", -40, "3000", "E280", 5L));
        assertEquals("HistoryRecord(recordId=1, sessionId=2, epcHex=E200, rssi=-40, pcHex=3000, tidHex=E280, timestamp=5)", r.toString());
    }

    @Test public void historySessionIsComparedHashedAndPrintedByAllFields() {
        HistorySession s = new HistorySession(7, "KY-R1", 3, 9L);
        HistorySession same = new HistorySession(7, "KY-R1", 3, 9L);
        assertEquals(s, same);
        assertEquals(s.hashCode(), same.hashCode());
        assertNotEquals(s, new HistorySession(7, "KY-R1", 4, 9L));
        assertNotEquals(s, new HistorySession(7, "KY-T1", 3, 9L));
        assertEquals("HistorySession(id=7, deviceName=KY-R1, recordCount=3, timestamp=9)", s.toString());
    }
}
