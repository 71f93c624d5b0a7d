// Stand-in for kotlin.collections.ArraysKt's copyOfRange and copyInto$default (readable name, parameters reordered).
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    public static byte[] copyOfRange(int from, int to, byte[] array) { return ArraysKt.copyOfRange(array, from, to); }

    public static byte[] copyInto(byte[] src, int destOffset, int start, byte[] dest, int end, int mask) {
        return ArraysKt.copyInto(src, dest, destOffset, (mask & 4) != 0 ? 0 : start, (mask & 8) != 0 ? src.length : end);
    }
}
