// Stand-in for Compose's Size getters on a packed long (width high, height low).
package sizes;

import geometry.OffsetValues;

public final class SizeHelper {
    public static float width(long size) { return OffsetValues.x(size); }
    public static float height(long size) { return OffsetValues.y(size); }
    public static float minDimension(long size) { return Math.min(Math.abs(width(size)), Math.abs(height(size))); }
}
