// Stand-in for Compose's BorderStroke factory (readable name).
package util;

public final class Ranges {
    public static strokes.BorderStroke borderStroke(int width, long color) { return new strokes.BorderStroke(width, color); }
}
