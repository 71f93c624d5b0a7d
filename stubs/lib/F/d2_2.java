// Stand-in for Material3's Scaffold (obfuscated name): top bar, content (given PaddingValues), bottom bar.
package F;

public final class d2_2 {
    public static void a(Object modifier, Object topBar, Object bottomBar, Object snackbarHost, Object fab, int fabPosition, long containerColor,
            long contentColor, Object contentWindowInsets, Object content, Object composer, int changed, int mask) {
        standin.Widgets.scaffold(composer, modifier, topBar, bottomBar, content);
    }
}
