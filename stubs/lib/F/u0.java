// Stand-in for Material3's Icon (obfuscated name): an icon node with the icon's name.
package F;

public final class u0 {
    public static void a(Object icon, String contentDescription, Object modifier, long tint, Object composer, int changed, int mask) {
        standin.Widgets.icon(composer, icon, contentDescription, modifier);
    }
}
