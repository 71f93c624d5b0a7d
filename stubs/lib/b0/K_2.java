// Stand-in for Compose's RectangleShape and StrokeCap/StrokeJoin equality (obfuscated merged class).
package b0;

public final class K_2 {
    public static final O_2 a_3 = (size, direction, density) -> new G_2(R.j_2.c(0L, size));

    public static boolean q(int cap, int other) { return cap == other; }
    public static boolean r(int join, int other) { return join == other; }
}
