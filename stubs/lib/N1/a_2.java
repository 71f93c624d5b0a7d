// Stand-in for colour constants under an obfuscated name: f = white button text, j = green status dot.
package N1;

public final class a_2 {
    public static final long f = graphics.Color.WHITE;
    public static final long j = graphics.Colors.fromArgb(0xFF4CAF50L);
}
