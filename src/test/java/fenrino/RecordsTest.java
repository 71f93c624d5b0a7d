/*
 * Checks which new values EpcRecord.copy takes for a given mask: with 9 the RSSI and TID change,
 * with 0x16 the id, RSSI and PC change, and the EPC and the last field stay the same in both
 * cases. A null id with mask 8 throws.
 */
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
}
