// Stand-in for Compose's PaddingKt; $default variants take a mask of defaulted arguments.
package androidx.compose.foundation.layout;

import standin.ModifierImpl;
import layout.PaddingValues;

public final class PaddingKt {
    /**
     * Ignores the mask and gives no vertical padding, whereas Compose's PaddingValues(horizontal,
     * vertical) uses 0.dp only for an argument left to its default.
     */
    public static PaddingValues PaddingValues$default(float horizontal, int defaults) { return new PaddingValues(horizontal, 0, horizontal, 0); }
    public static ModifierImpl padding(Object modifier, float all) { return padding(modifier, all, all, all, all); }
    public static ModifierImpl padding(Object modifier, float horizontal, float vertical) { return padding(modifier, horizontal, vertical, horizontal, vertical); }
    public static ModifierImpl padding$default(Object modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }
    public static ModifierImpl padding(Object modifier, float start, float top, float end, float bottom) { return ModifierImpl.with(modifier, "padding", start, top, end, bottom); }
    public static ModifierImpl padding$default(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top, (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }
}
