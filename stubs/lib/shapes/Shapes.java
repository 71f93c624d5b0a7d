// Stand-in for Compose's RoundedCornerShape(dp) factory and an icon clip shape (readable name).
package shapes;

public final class Shapes {
    public static final RoundedCorners iconShape = RoundedCorners.of(8);

    public static RoundedShape rounded(float dp) { return RoundedCorners.of(dp); }
}
