// Stand-in for Compose's RoundedCornerShape(dp) factory (readable name).
package shape;

public final class Shapes {
    public static RoundedShape rounded(int dp) { return shapes.RoundedCorners.of(dp); }
}
