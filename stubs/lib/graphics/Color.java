// Stand-in for Compose's Color constants and copy(alpha) (readable name).
package graphics;

public final class Color {
    public static final long BLACK = Colors.fromArgb(0xFF000000L);
    public static final long black = BLACK;
    public static final long WHITE = Colors.fromArgb(0xFFFFFFFFL);
    public static final long onPrimary = WHITE;
    public static final long alert = Colors.fromArgb(0xFFFF0000L);
    public static final long GRAY = Colors.fromArgb(0xFF888888L);
    public static final long TRANSPARENT = 0L;
    public static final long GREEN = Colors.fromArgb(0xFF4CAF50L);

    public static long withAlpha(float alpha, long color) {
        long a = Math.round(255 * Math.max(0f, Math.min(1f, alpha)));
        return color & 0x00FFFFFF_FFFFFFFFL | a << 56;
    }
}
