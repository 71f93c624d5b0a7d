// Stand-in for Material3's CircularProgressIndicator (readable name).
package material;

public final class ProgressSpinner {
    public static void show(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int mask) {
        // Color, stroke width, track and cap are ignored, while Material3 draws with them.
        standin.Widgets.progress(composer, modifier);
    }
}
