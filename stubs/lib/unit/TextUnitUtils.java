// Stand-in for Compose's TextUnit getters: type bits and float value.
package unit;

public final class TextUnitUtils {
    public static long typeBits(long unit) { return unit & 0xFF_0000_0000L; }
    public static float value(long unit) { return Float.intBitsToFloat((int) unit); }
}
