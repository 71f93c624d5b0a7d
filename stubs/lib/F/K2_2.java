// Stand-in for Material3's Surface (obfuscated name).
package F;

public final class K2_2 {
    public static void a(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int mask) {
        standin.Widgets.box(composer, "Surface", modifier, null, content);
    }
}
