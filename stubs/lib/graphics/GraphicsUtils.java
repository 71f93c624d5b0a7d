// Stand-in for Compose's RectangleShape, StrokeCap and StrokeJoin equality and Color.toArgb (readable name).
package graphics;

import geometry.Bounds;

public final class GraphicsUtils {
    public static final Shape RECTANGLE_SHAPE = (size, direction, density) -> new RectangleOutline(Bounds.of(0L, size));

    public static boolean strokeCapEquals(int cap, int other) { return cap == other; }

    public static boolean strokeJoinEquals(int join, int other) { return join == other; }

    public static int toArgb(long color) { return (int) (color >>> 32); }
}
