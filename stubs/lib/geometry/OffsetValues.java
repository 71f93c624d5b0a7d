// Stand-in for Compose's Offset getters on a packed long (x in the high 32 bits, y in the low).
package geometry;

public final class OffsetValues {
    public static float x(long packed) { return Float.intBitsToFloat((int) (packed >>> 32)); }
    public static float y(long packed) { return Float.intBitsToFloat((int) packed); }
}
