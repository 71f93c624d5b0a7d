// Stand-in for Compose's TextRange getters on a packed long (start high, end low).
package text;

public final class PackedRange {
    public static final int SENTINEL = -1;

    public static int start(long r) { return (int) (r >> 32); }
    public static int end(long r) { return (int) r; }
    public static int length(long r) { return Math.abs(end(r) - start(r)); }
    public static boolean isCollapsed(long r) { return start(r) == end(r); }
}
