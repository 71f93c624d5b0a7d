// Stand-in for Compose's CornerSize in dp.
package shapes;

public final class CornerSize {
    public CornerSize(float dp) {}
}
