// Stand-in for merged Material3 names (obfuscated): Button, TextButton, HorizontalDivider, NavigationBarItem and RadioButton colours.
package F;

import standin.Widgets;

public final class z0_2 {
    private static final Object RADIO_COLORS = new Object();

    public static void b(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int mask) {
        Widgets.button(composer, "Button", onClick, modifier, enabled || !Widgets.given(mask, 2), content);
    }

    public static void j(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int mask) {
        Widgets.button(composer, "TextButton", onClick, modifier, enabled || !Widgets.given(mask, 2), content);
    }

    public static void e(Object modifier, float thickness, long color, Object composer, int changed, int mask) {
        Widgets.leaf(composer, "Divider", modifier, null, null);
    }

    public static n1_2 m(long selectedIconColor, long selectedTextColor, long indicatorColor, long unselectedIconColor, long unselectedTextColor, Object composer) {
        return new n1_2();
    }

    public static Object n(long selectedColor, Object composer) { return RADIO_COLORS; }
}
