// Stand-in for Material3's Card, CardDefaults and AlertDialog (readable name).
package material;

import standin.Engine;
import standin.UiNode;
import standin.Widgets;

public final class SurfaceComponents {
    private static final Object ELEVATION = new Object();

    /**
     * containerColor is ignored and elevation gives one shared object for any dp, unlike
     * CardDefaults, which keep these values.
     */
    public static CardColorSet colors(long containerColor, Object composer, int changed) { return new CardColorSet(); }

    public static Object elevation(int dp, int mask) { return ELEVATION; }

    public static void card(Object modifier, Object shape, CardColorSet colors, Object elevation, Object border, Object content, Object composer, int changed, int mask) {
        Widgets.box(composer, "Card", modifier, standin.Scope.INSTANCE, content);
    }

    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object icon, Object title,
            Object text, Object shape, long containerColor, long iconContentColor, long titleContentColor, long textContentColor,
            float tonalElevation, Object properties, Object composer, int changed, int changed1) {
        UiNode n = Widgets.open(composer, "AlertDialog", modifier);
        n.onDismiss = onDismissRequest;
        for (Object slot : new Object[] {icon, title, text, dismissButton, confirmButton}) Widgets.content(composer, slot, null);
        Engine.close(composer);
    }
}
