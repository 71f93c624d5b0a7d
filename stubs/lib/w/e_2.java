// Stand-in for Compose's RoundedCornerShapeKt (obfuscated name): a = CircleShape, b(dp) = RoundedCornerShape.
package w;

public final class e_2 {
    public static final d_2 a = shapes.CornerShapes.CIRCLE;

    public static d_2 b(float dp) { return shapes.RoundedCorners.of(dp); }
}
