// Stand-in for Material3's Icon (readable name).
package widgets;

public final class IconView {
    public static void render(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) {
        standin.Widgets.icon(composer, icon, contentDescription, modifier);
    }
}
