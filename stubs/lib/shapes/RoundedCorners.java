// Stand-in for Compose's RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart); every RoundedCornerShape factory makes one.
package shapes;

public final class RoundedCorners extends RoundedShape {
    public RoundedCorners(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {}

    public static RoundedCorners of(float dp) { CornerSize c = new CornerSize(dp); return new RoundedCorners(c, c, c, c); }
}
