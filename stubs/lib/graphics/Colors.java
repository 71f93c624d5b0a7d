// Stand-in for Compose's Color(argb): a colour is the 32-bit ARGB value in the high half of a long.
package graphics;

public final class Colors {
    public static long fromArgb(long argb) { return (argb & 0xFFFFFFFFL) << 32; }
}
