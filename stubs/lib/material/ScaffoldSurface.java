// Stand-in for Material3's Scaffold (readable name).
package material;

public final class ScaffoldSurface {
    public static void scaffold(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor,
            long contentColor, Object contentWindowInsets, Object content, Object composer, int changed, int mask) {
        // The snackbar host, fab and colors are dropped, while Material3 places and uses them.
        standin.Widgets.scaffold(composer, modifier, topBar, bottomBar, content);
    }
}
