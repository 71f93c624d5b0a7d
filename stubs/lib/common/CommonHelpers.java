// Stand-in for an R8-merged bag of helpers (readable name): Compose's rememberSaveable, ...
package common;

public final class CommonHelpers {
    // Nothing is saved across recreation here, so this is remember { init() }.
    public static Object rememberSaveable(Object[] inputs, Object saver, Object init, Object composer, int changed, int defaults) {
        return standin.Engine.remember(composer, () -> standin.Fn.call(init));
    }

    public static int roundToInt(float value) { return kotlin.math.MathKt.roundToInt(value); }

    public static String toHex(byte[] bytes) { return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "", b -> String.format("%02X", b)); }
}
