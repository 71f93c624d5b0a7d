// Stand-in for Compose's Stroke draw style (readable name, with the default-mask constructor): width, miter, cap, join.
package drawing;

public class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this(width, (mask & 2) != 0 ? 4f : miter, cap, join);
    }
}
