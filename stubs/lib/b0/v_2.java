// Stand-in for Compose's Color companion (obfuscated name): b = Black, c = White, d = Gray, f = Transparent; b(alpha, c) = copy(alpha).
package b0;

import graphics.Color;

public final class v_2 {
    public static final long b = Color.BLACK;
    public static final long c = Color.WHITE;
    public static final long d = graphics.Colors.fromArgb(0xFF888888L);
    public static final long f = 0L;

    public static long b(float alpha, long color) { return Color.withAlpha(alpha, color); }
}
