// Stand-in for Material3's NavigationBar and NavigationBarItem.
package material;

import standin.Engine;
import standin.UiNode;
import standin.Widgets;

public final class NavigationBarKt {
    public static void NavigationBar(Object modifier, long containerColor, long contentColor, float tonalElevation, Object windowInsets, Object content, Object composer, int changed) {
        Widgets.box(composer, "NavigationBar", modifier, standin.Scope.INSTANCE, content);
    }

    public static void NavigationBarItem(Object rowScope, boolean selected, Object onClick, Object icon, Object modifier, boolean enabled, Object label,
            boolean alwaysShowLabel, Object colors, Object interactionSource, Object composer, int changed) {
        UiNode n = Widgets.open(composer, "NavigationBarItem", modifier);
        n.checked = selected;
        n.onClick = onClick;
        n.enabled = enabled;
        Widgets.content(composer, icon, null);
        Widgets.content(composer, label, null);
        Engine.close(composer);
    }

    public static NavigationBarItemColors navigationBarItemColors(long selectedIconColor, long selectedTextColor, long indicatorColor, long unselectedIconColor, long unselectedTextColor, Object composer) {
        // The colors are dropped and an empty object is returned, unlike Material3, which keeps
        // them for the item to draw with.
        return new NavigationBarItemColors();
    }
}
