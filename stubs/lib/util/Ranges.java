// Stand-in for Kotlin's coerceIn and Compose's BorderStroke factory, merged under one readable name.
package util;

public final class Ranges {
    public static int coerceIn(int value, int min, int max) { return kotlin.ranges.RangesKt.coerceIn(value, min, max); }
    public static strokes.BorderStroke borderStroke(int width, long color) { return new strokes.BorderStroke(width, color); }
}
