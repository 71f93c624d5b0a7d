// Stand-in for Compose's RectangleShape and Color.toArgb (readable name).
package graphics;

public final class GraphicsUtils {
    public static final b0.O_2 RECTANGLE_SHAPE = b0.K_2.a_3;

    public static int toArgb(long color) { return (int) (color >>> 32); }
}
