// Stand-in for Compose's Rect (readable name): left, top, right, bottom; of(offset, size) is Rect(offset, size).
package geometry;

public final class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left; this.top = top; this.right = right; this.bottom = bottom;
    }

    public static Bounds of(long offset, long size) {
        float x = OffsetValues.x(offset), y = OffsetValues.y(offset);
        return new Bounds(x, y, x + OffsetValues.x(size), y + OffsetValues.y(size));
    }
}
