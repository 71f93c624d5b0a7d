// Stand-in for an R8-merged bag of helpers (readable name): Compose's rememberSaveable, resolveDefaults and visible bounds, ...
package common;

public final class CommonHelpers {
    // Nothing is saved across recreation here, so this is remember { init() }.
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        return standin.Engine.remember(composer, () -> standin.Fn.call(init));
    }

    public static String toHex(byte[] bytes) { return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "", b -> String.format("%02X", b)); }

    // Nothing is measured, so a style has no defaults to fill in for a direction.
    public static text.TextStyleDefaults resolveStyle(text.TextStyleDefaults style, unit.LayoutDirection direction) { return style; }

    // Nothing is laid out, so every coordinate space is empty.
    public static geometry.Bounds visibleBounds(layout.LayoutCoordinates coordinates) { return new geometry.Bounds(0, 0, 0, 0); }
}
