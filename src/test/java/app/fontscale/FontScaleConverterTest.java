/*
 * Tests a font-scale converter built from two equal-length tables. It interpolates within the
 * table, scales proportionally past either end, mirrors negative inputs, and inverts the same
 * table from dp back to sp.
 */
package app.fontscale;

import static org.junit.Assert.*;

import org.junit.Test;

public class FontScaleConverterTest {
    static FontScaleConverter conv() { return new FontScaleConverter(new float[]{10, 20}, new float[]{15, 25}); }

    @Test public void convertsBothWaysOverTheSameTable() {
        FontScaleConverter c = conv();
        // 15 lies halfway between keys 10 and 20, so the result lies halfway between 15 and 25.
        assertEquals(20f, c.convertSpToDp(15), 1e-6);
        // Below the first key the value scales by 15/10: 5 becomes 7.5.
        assertEquals(7.5f, c.convertSpToDp(5), 1e-6);
        // Above the last key the value scales by 25/20: 40 becomes 50.
        assertEquals(50f, c.convertSpToDp(40), 1e-6);
        // A negative input gives the mirrored result of its absolute value.
        assertEquals(-20f, c.convertSpToDp(-15), 1e-6);
        assertEquals(15f, c.convertDpToSp(20), 1e-6);
        assertEquals(40f, c.convertDpToSp(50), 1e-6);
        for (float sp : new float[]{3, 10, 12.5f, 30}) assertEquals(sp, c.convertDpToSp(c.convertSpToDp(sp)), 1e-4);
    }

    @Test public void rejectsUnequalOrEmptyTables() {
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> new FontScaleConverter(new float[]{1, 2}, new float[]{1}));
        assertEquals("Array lengths must match and be nonzero", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> new FontScaleConverter(new float[0], new float[0]));
    }
}
