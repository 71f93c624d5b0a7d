// Stand-in for Material3's TextButton (misleading readable name).
package widgets;

import standin.Widgets;

public final class ModalSheet {
    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object contentPadding, Object interactionSource, Object content, Object composer, int changed, int mask) {
        Widgets.button(composer, "TextButton", onClick, modifier, enabled || !Widgets.given(mask, 2), content);
    }
}
