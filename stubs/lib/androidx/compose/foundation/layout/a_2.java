// Stand-in for Compose's PaddingKt (obfuscated name); $default variants take a mask of defaulted arguments.
package androidx.compose.foundation.layout;

import standin.ModifierImpl;

public final class a_2 {
    public static r.N_2 a(float horizontal, int defaults) { return new r.N_2(horizontal, 0, horizontal, 0); }
    public static ModifierImpl h(Object modifier, float all) { return k(modifier, all, all, all, all); }
    public static ModifierImpl i(Object modifier, float horizontal, float vertical) { return k(modifier, horizontal, vertical, horizontal, vertical); }
    public static ModifierImpl j(Object modifier, float horizontal, float vertical, int defaults) {
        return i(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }
    public static ModifierImpl k(Object modifier, float start, float top, float end, float bottom) { return ModifierImpl.with(modifier, "padding", start, top, end, bottom); }
    public static ModifierImpl l(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return k(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top, (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }
}
