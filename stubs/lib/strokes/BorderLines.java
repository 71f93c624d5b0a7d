// Stand-in for Compose's BorderStroke(width, colour) factory (readable name).
package strokes;

public final class BorderLines {
    public static BorderStroke of(float width, long color) { return new BorderStroke(width, color); }
}
