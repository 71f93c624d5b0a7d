// Stand-in for Compose's Offset(x, y) packed into a long.
package offsets;

public final class OffsetHelper {
    public static long offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
