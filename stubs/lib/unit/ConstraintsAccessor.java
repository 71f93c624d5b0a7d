// Stand-in for Compose's Constraints getters; reads the packing of ComposeHelpersKt.packConstraints (2 focus bits pick the field widths).
package unit;

public final class ConstraintsAccessor {
    private static int shift(long c) { int f = (int) c & 3; return ((f & 2) >> 1) * 3 + ((f & 1) << 1); }
    private static int field(long c, int at, int bits) { return (int) (c >>> at) & ((1 << bits) - 1); }
    private static int max(int stored) { return stored == 0 ? Integer.MAX_VALUE : stored - 1; }

    public static int minWidth(long c) { return field(c, 2, 13 + shift(c)); }
    public static int maxWidth(long c) { return max(field(c, 33, 13 + shift(c))); }
    public static int minHeight(long c) { return field(c, shift(c) + 15, 18 - shift(c)); }
    public static int maxHeight(long c) { return max(field(c, shift(c) + 46, 18 - shift(c))); }
}
