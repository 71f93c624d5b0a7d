// Stand-in for Compose's RoundedCornerShape factories and CircleShape (readable name).
package shapes;

public final class CornerShapes {
    public static final RoundedCorners CIRCLE = RoundedCorners.of(Float.POSITIVE_INFINITY);
    public static final RoundedCorners ROUNDED_DEFAULT = RoundedCorners.of(4);

    public static RoundedCorners circle() { return CIRCLE; }
    public static RoundedCorners rounded(float dp) { return RoundedCorners.of(dp); }
}
