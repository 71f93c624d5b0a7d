// Stand-in for Compose's CornerSize in dp.
package shapes;

public final class CornerSize {
    public final float dp;

    public CornerSize(float dp) { this.dp = dp; }
}
