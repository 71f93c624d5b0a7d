/*
 * Exercises the free functions in ComposeHelpersKt group by group: packed layout constraints and
 * the limits on their sizes, packed int ranges that shift after a deletion, index and bounds
 * checks, text spans and text-unit conversion, word selection, key events, projection onto a
 * segment, a cached icon, and the reader-frame builder and tag-record parser that the BLE tests
 * also feed. Results are compared with exact numbers and exact exception messages, so changing a
 * message's wording or a packing layout fails here.
 */
package helpers;

import static helpers.ComposeHelpersKt.*;
import static org.junit.Assert.*;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import fenrino.EpcRecord;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import text.TextNavigator;
import unit.ConstraintsAccessor;
import unit.Density;
import units.TextUnits;

@RunWith(RobolectricTestRunner.class)
public class ComposeHelpersKtTest {
    static final int MAX = Integer.MAX_VALUE;

    /**
     * A Density with a fixed density and font scale, all that the span and unit conversions read.
     */
    static Density density(float d, float scale) {
        return new Density() {
            public float density() { return d; }
            public float getFontScale() { return scale; }
        };
    }

    static void assertBounds(long c, int minW, int maxW, int minH, int maxH) {
        // Unpacks all four bounds and compares them as one array, so a failure shows every bound
        // at once.
        assertArrayEquals(new int[]{minW, maxW, minH, maxH}, new int[]{ConstraintsAccessor.minWidth(c), ConstraintsAccessor.maxWidth(c), ConstraintsAccessor.minHeight(c), ConstraintsAccessor.maxHeight(c)});
    }

    static String iae(ThrowingRunnable r) { return assertThrows(IllegalArgumentException.class, r).getMessage(); }

    static String ioobe(ThrowingRunnable r) { return assertThrows(IndexOutOfBoundsException.class, r).getMessage(); }

    static void assertRange(long r, int start, int end) {
        // A packed range keeps its start in the high 32 bits and its end in the low 32.
        assertEquals(start + ".." + end, (int) (r >> 32) + ".." + (int) r);
    }

    @Test public void constraintsArePackedAndChecked() {
        assertBounds(createConstraints(10, 100, 20, MAX), 10, 100, 20, MAX);
        assertBounds(createConstraints(0, 20000, 5, 3000), 0, 20000, 5, 3000);
        // With these arguments the result is 0..50 wide and unbounded in height; 7 and 8 do not
        // show in it.
        assertBounds(constraintsOrDefault(50, 7, 8), 0, 50, 0, MAX);
        assertEquals(15, bitsForSize(8191));
        assertEquals(255, bitsForSize(262143));
        // Next to a 70000 size the other side can reach at most 8190, and 70000 on both sides
        // cannot be packed at all.
        assertEquals(8190, maxAllowedForSize(70000));
        assertEquals("Can't represent a size of 262143 in Constraints", iae(() -> maxAllowedForSize(262143)));
        // The messages keep their exact wording, including "must be >= than", and name both
        // values.
        assertEquals("maxWidth(4) must be >= than minWidth(5)", iae(() -> createConstraints(5, 4, 0, 0)));
        assertEquals("maxHeight(1) must be >= than minHeight(2)", iae(() -> createConstraints(0, 0, 2, 1)));
        assertEquals("minWidth(-1) and minHeight(0) must be >= 0", iae(() -> createConstraints(-1, 0, 0, 0)));
        assertEquals("Can't represent a width of 70000 and height of 70000 in Constraints", iae(() -> packConstraints(0, 70000, 0, 70000)));
    }

    @Test public void constraintsClampAndOffset() {
        long c = createConstraints(10, 100, 20, MAX);
        // 150 is clamped down to the maximum of 100, and 5 is clamped up to the minimum of 20.
        assertEquals(100, constrainWidth(150, c));
        assertEquals(20, constrainHeight(5, c));
        // The second constraints are narrowed into the first: 50..200 within 0..100 gives 50..100,
        // and 10..20 already fits inside 0..100.
        assertBounds(constrainConstraints(createConstraints(0, 100, 0, 100), createConstraints(50, 200, 10, 20)), 50, 100, 10, 20);
        // Offsets move minimum and maximum alike and stop at 0: the minimum width 10 - 20 becomes
        // 0, the maximum 100 - 20 gives 80, and a MAX height stays MAX.
        assertBounds(offsetConstraints(c, -20, 5), 0, 80, 25, MAX);
        // With a trailing 1 the width is left at 10..100 while the height still moves by 5.
        assertBounds(offsetConstraintsDefault(c, -20, 5, 1), 10, 100, 25, MAX);
        // The second int goes into the low 32 bits with no sign extension, so -1 fills only those
        // bits.
        assertEquals(0x00000003FFFFFFFFL, toPackedLong(3, -1));
        // The first value is clamped to the width range (500 to 300) and the second to the height
        // range (20 to 40).
        assertEquals(toPackedLong(300, 40), coerceRangeIn(createConstraints(0, 300, 40, 80), toPackedLong(500, 20)));
    }

    @Test public void packedRangesFollowDeletionsAndClamp() {
        long r = rangeOf(10, 20);
        // Deleting 2..5, which lies before 10..20, moves both ends 3 left; deleting 12..15 inside
        // shortens the end by 3; 15..25 cuts the tail at 15; 5..15 removes 5 before and 5 inside,
        // giving 5..10; 5..25 covers the whole range, which collapses to 5..5; 20..30 starts at
        // the end and changes nothing.
        assertRange(subtractRange(r, rangeOf(2, 5)), 7, 17);
        assertRange(subtractRange(r, rangeOf(12, 15)), 10, 17);
        assertRange(subtractRange(r, rangeOf(15, 25)), 10, 15);
        assertRange(subtractRange(r, rangeOf(5, 15)), 5, 10);
        assertRange(subtractRange(r, rangeOf(5, 25)), 5, 5);
        assertRange(subtractRange(r, rangeOf(20, 30)), 10, 20);
        // Both ends are limited to 0..length: 9 becomes 5 and -2 becomes 0, and a range already
        // within 30 comes back unchanged.
        assertRange(clampPackedRange(5, rangeOf(3, 9)), 3, 5);
        assertRange(clampPackedRange(5, toPackedLong(-2, 4)), 0, 4);
        assertEquals(r, clampPackedRange(30, r));
        assertEquals(r, repackIntPair(r));
        assertEquals("start cannot be negative. [start: -1, end: 2]", iae(() -> rangeOf(-1, 2)));
        assertEquals("end cannot be negative. [start: 1, end: -2]", iae(() -> rangeOf(1, -2)));
    }

    @Test public void boundsChecksAcceptEdgesAndRejectBeyond() {
        // Edge cases that pass: index 0 of size 1, position 1 of size 1 (one past the end), the
        // empty range 3..3, and 2 + 8 = 10 bytes in a size-10 buffer.
        checkIndex(0, 1);
        checkPositionIndex(1, 1);
        checkRange(3, 3, 5);
        checkBounds(10, 2, 8);
        assertEquals("index: 1, size: 1", ioobe(() -> checkIndex(1, 1)));
        assertEquals("index: 2, size: 1", ioobe(() -> checkPositionIndex(2, 1)));
        assertEquals("fromIndex: -1, toIndex: 2, size: 5", ioobe(() -> checkRange(-1, 2, 5)));
        // A reversed range throws IllegalArgumentException rather than IndexOutOfBoundsException.
        assertEquals("fromIndex: 3 > toIndex: 2", iae(() -> checkRange(3, 2, 5)));
        // 2 + 9 = 11 bytes exceeds the size of 10.
        assertEquals("size=10 offset=2 byteCount=9", assertThrows(ArrayIndexOutOfBoundsException.class, () -> checkBounds(10, 2, 9)).getMessage());
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> checkBounds(10, -1, 0));
        byte[] a = {9, 1, 2}, b = {1, 2};
        // Compares 2 bytes of a starting at 1 with b starting at 0, which are {1, 2} in both.
        assertTrue(regionEquals(1, 0, 2, a, b));
        assertFalse(regionEquals(0, 0, 2, a, b));
        // A count of 3 runs past the end of b and throws rather than returning false.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> regionEquals(1, 0, 3, a, b));
    }

    @Test public void spansFollowTheUnitAndSkipUnspecified() {
        SpannableString s = new SpannableString("hello world");
        // sp scales by density times font scale: 10 × 2 × 1.5 = 30 px, giving an AbsoluteSizeSpan.
        applyFontSize(s, TextUnits.sp(10), density(2, 1.5f), 0, 5);
        // em becomes a RelativeSizeSpan of 1.5.
        applyFontSize(s, TextUnits.pack(TextUnits.EM, 1.5f), density(2, 1), 6, 11);
        // The only spans in the end are the absolute size, the relative size and one colour, so
        // this call and the 16L colour add nothing.
        applyFontSize(s, 7, density(2, 1), 0, 11);
        // The colour's ARGB value sits in the upper 32 bits of the long.
        applyForegroundColor(s, 0xFF112233_00000000L, 6, 11);
        applyForegroundColor(s, 16L, 0, 5);
        AbsoluteSizeSpan abs = s.getSpans(0, 11, AbsoluteSizeSpan.class)[0];
        assertEquals(30, abs.getSize());
        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        assertEquals(33, s.getSpanFlags(abs));
        assertEquals(1.5f, s.getSpans(0, 11, RelativeSizeSpan.class)[0].getSizeChange(), 0);
        ForegroundColorSpan[] colors = s.getSpans(0, 11, ForegroundColorSpan.class);
        assertEquals(1, colors.length);
        assertEquals(0xFF112233, colors[0].getForegroundColor());
        assertEquals(6, s.getSpanStart(colors[0]));
        assertEquals(3, s.getSpans(0, 11, Object.class).length);
    }

    @Test public void textUnitsResolveAgainstTheBaseSize() {
        // em multiplies the base size (1.5 × 20 = 30), while sp ignores it and uses density times
        // font scale, so 10 × 2 × 1 and 10 × 1 × 2 both give 20; a raw 10 gives NaN.
        assertEquals(30f, convertTextUnitToPx(TextUnits.pack(TextUnits.EM, 1.5f), 20, density(2, 1)), 0);
        assertEquals(20f, convertTextUnitToPx(TextUnits.sp(10), 40, density(2, 1)), 0);
        assertEquals(20f, convertTextUnitToPx(TextUnits.sp(10), 40, density(1, 2)), 0.001);
        assertTrue(Float.isNaN(convertTextUnitToPx(10, 40, density(1, 1))));
    }

    @Test public void wordSelectionNeedsANeighbourInTheSameWord() {
        TextNavigator nav = new TextNavigator(new text.TextLayout(new annotated.AnnotatedString("ab c, d")));
        // At 0 "ab" is selected; at 2, the space, and at 3, where "c" is followed by a comma, the
        // selection collapses to the caret; empty text gives 0..0.
        assertRange(selectWordAt(nav, 0).range, 0, 2);
        assertRange(selectWordAt(nav, 2).range, 2, 2);
        assertRange(selectWordAt(nav, 3).range, 3, 3);
        assertRange(selectWordAt(new TextNavigator(new text.TextLayout(new annotated.AnnotatedString(""))), 0).range, 0, 0);
        assertTrue(isPunctuation(','));
        assertFalse(isPunctuation('c'));
    }

    @Test public void keyEventsMapActionAndCode() {
        KeyEvent down = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER);
        // ACTION_DOWN maps to 2, ACTION_UP to 1 and any other action to 0.
        assertEquals(2, keyEventType(down));
        assertEquals(1, keyEventType(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)));
        assertEquals(0, keyEventType(new KeyEvent(KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_ENTER)));
        assertEquals(input.PointerUtils.keyFromCode(KeyEvent.KEYCODE_ENTER), keyEventToKey(down));
    }

    @Test public void projectionClampsToTheSegment() {
        double[] out = new double[3];
        // Returns the squared distance and writes the nearest point and t into out: (5,5) projects
        // to (5,0) at t 0.5, giving 5² = 25; (20,3) lies past the end, so t clamps to 1 at (10,0),
        // giving 10² + 3² = 109; a zero-length segment gives its own point at t 0, with 3² + 4² =
        // 25.
        assertEquals(25, projectOntoSegment(new double[]{0, 0}, new double[]{10, 0}, new double[]{5, 5}, out, 2), 1e-9);
        assertArrayEquals(new double[]{5, 0, 0.5}, out, 1e-9);
        assertEquals(109, projectOntoSegment(new double[]{0, 0}, new double[]{10, 0}, new double[]{20, 3}, out, 2), 1e-9);
        assertArrayEquals(new double[]{10, 0, 1}, out, 1e-9);
        assertEquals(25, projectOntoSegment(new double[]{2, 2}, new double[]{2, 2}, new double[]{5, 6}, out, 2), 1e-9);
        assertArrayEquals(new double[]{2, 2, 0}, out, 1e-9);
    }

    @Test public void fileDownloadIconIsBuiltOnce() {
        vector.ImageVector icon = fileDownloadIcon();
        assertEquals("Filled.FileDownload", icon.name);
        assertFalse(icon.paths.isEmpty());
        // A second call returns the same instance, so the icon is built once and kept.
        assertSame(icon, fileDownloadIcon());
    }

    @Test public void readerFramesAreBuiltAndSummed() {
        // A frame is 0xEE (-18), cmd, sub, two length bytes, the payload and a sum byte: 0x10 + 1
        // + 0 + 3 + 1 + 2 + 3 = 26 = 0x1A; with no payload only cmd 2 counts, giving 2.
        assertArrayEquals(new byte[]{-18, 0x10, 1, 0, 3, 1, 2, 3, 0x1A}, buildPacket((byte) 0x10, (byte) 1, new byte[]{1, 2, 3}));
        assertArrayEquals(new byte[]{-18, 2, 0, 0, 0, 2}, buildPacket((byte) 2, (byte) 0, new byte[0]));
        assertEquals(0, checksum(0, 1, new byte[]{1, (byte) 0xFF}));
        assertEquals(0, checksum(2, 1, new byte[0]));
        assertEquals(28, headerForLength(5).first);
        assertEquals(4, headerForLength(64).first);
    }

    static String fields(EpcRecord r) {
        return r.tagId + "|" + r.rssi + "|" + r.epcHex + "|" + r.pcHex + "|" + r.tidHex;
    }

    @Test public void tagRecordsAreParsedWithAndWithoutTid() {
        // Layout without a TID: EPC byte count, signed RSSI, PC, EPC. Being one byte short returns
        // null, and so does an empty array.
        byte[] withRssi = {2, -40, 0x30, 0, (byte) 0xAB, (byte) 0xCD};
        assertEquals("ABCD|-40|ABCD|3000|", fields(parseTagRecord((byte) 1, withRssi, false)));
        assertNull(parseTagRecord((byte) 1, java.util.Arrays.copyOf(withRssi, 5), false));
        assertNull(parseTagRecord((byte) 1, new byte[0], false));
        byte[] withTid = new byte[17];
        System.arraycopy(new byte[]{2, 0x30, 0, (byte) 0xAB, (byte) 0xCD}, 0, withTid, 0, 5);
        withTid[16] = 0x11;
        // With a TID there is no RSSI byte, so rssi is 0; the 12 bytes after the EPC form the TID,
        // which also becomes the tag id.
        assertEquals("000000000000000000000011|0|ABCD|3000|000000000000000000000011", fields(parseTagRecord((byte) 0, withTid, true)));
        // Kind 3 reads the RSSI layout even with tid set, files the bytes after the PC as the TID
        // and the tag id, and leaves the EPC empty.
        assertEquals("ABCD|-40||3000|ABCD", fields(parseTagRecord((byte) 3, withRssi, true)));
    }
}
