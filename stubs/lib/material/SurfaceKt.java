// Stand-in for Material3's Surface.
package material;

public final class SurfaceKt {
    public static void Surface(Object modifier, Object shape, long color, long contentColor, float tonalElevation, float shadowElevation,
            Object border, Object content, Object composer, int changed, int mask) {
        // Shape, color, elevation and border are ignored, while Material3 draws with them.
        standin.Widgets.box(composer, "Surface", modifier, null, content);
    }
}
