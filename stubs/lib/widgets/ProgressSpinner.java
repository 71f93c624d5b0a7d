// Stand-in for Material3's CircularProgressIndicator (readable name).
package widgets;

public final class ProgressSpinner {
    public static void render(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap, Object composer, int changed, int mask) {
        // Draws nothing; colours and stroke ignored.
        standin.Widgets.progress(composer, modifier);
    }
}
