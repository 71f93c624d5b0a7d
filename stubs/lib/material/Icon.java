// Stand-in for Material3's Icon (readable name).
package material;

public final class Icon {
    public static void draw(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) {
        standin.Widgets.icon(composer, icon, contentDescription, modifier);
    }
}
