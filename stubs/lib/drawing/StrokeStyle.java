// Stand-in for Compose's Stroke draw style (readable name, with the default-mask constructor).
package drawing;

public final class StrokeStyle extends d0.h_2 {
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        super(width, (mask & 2) != 0 ? 4f : miter, cap, join);
    }
}
