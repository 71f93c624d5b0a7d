// Stand-in for Material3's NavigationBar and NavigationBarItem (obfuscated name).
package F;

import standin.Engine;
import standin.UiNode;
import standin.Widgets;

public final class w1_2 {
    public static void a(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets, Object content, Object composer, int changed) {
        Widgets.box(composer, "NavigationBar", modifier, standin.Scope.INSTANCE, content);
    }

    public static void b(Object rowScope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled, Object label,
            boolean alwaysShowLabel, Object colors, Object interactionSource, Object composer, int changed) {
        UiNode n = Widgets.open(composer, "NavigationBarItem", modifier);
        n.checked = selected;
        n.onClick = onClick;
        n.enabled = enabled;
        Widgets.content(composer, icon, null);
        Widgets.content(composer, label, null);
        Engine.close(composer);
    }
}
