// Stand-in for Material3's HorizontalDivider.
package material;

import standin.Widgets;

public final class DividerKt {
    /**
     * Thickness and color are ignored here, while Material3 draws the divider with them.
     */
    public static void HorizontalDivider(Object modifier, float thickness, long color, Object composer, int changed, int mask) {
        Widgets.leaf(composer, "Divider", modifier, null, null);
    }
}
