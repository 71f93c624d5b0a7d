// Stand-in for Compose's SizeKt (obfuscated name): b = fillMaxSize, b() = fillMaxWidth, c = height, h/i = size, k = width, a = defaultMinSize.
package androidx.compose.foundation.layout;

import standin.ModifierImpl;

public final class c_2 {
    public static final FillElement b = new FillElement();

    public static ModifierImpl a(Object modifier, float minWidth, float minHeight) { return ModifierImpl.with(modifier, "defaultMinSize", minWidth, minHeight); }
    public static ModifierImpl b(Object modifier, float fraction) { return ModifierImpl.with(modifier, "fillMaxWidth", fraction); }
    public static ModifierImpl c(Object modifier, float height) { return ModifierImpl.with(modifier, "height", height); }
    public static ModifierImpl h(Object modifier, float size) { return ModifierImpl.with(modifier, "size", size, size); }
    public static ModifierImpl i(Object modifier, float width, float height) { return ModifierImpl.with(modifier, "size", width, height); }
    public static ModifierImpl k(float width) { return ModifierImpl.with(null, "width", width); }
}
