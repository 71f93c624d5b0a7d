// Stand-in for an icon tint colour constant (readable name).
package colors;

public final class ColorValues {
    public static final long tint = graphics.Color.WHITE;
}
