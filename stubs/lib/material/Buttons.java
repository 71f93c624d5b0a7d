// Stand-in for Material3's Button, OutlinedButton and TextButton (readable name).
package material;

import standin.Widgets;

/**
 * Shape, colours, elevation, border, padding and interaction source are ignored here; Material3
 * applies them all.
 */
public final class Buttons {
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int mask) {
        Widgets.button(composer, "Button", onClick, modifier, enabled || !Widgets.given(mask, 2), content);
    }

    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int mask) {
        Widgets.button(composer, "OutlinedButton", onClick, modifier, enabled || !Widgets.given(mask, 2), content);
    }

    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int mask) {
        Widgets.button(composer, "TextButton", onClick, modifier, enabled || !Widgets.given(mask, 2), content);
    }
}
