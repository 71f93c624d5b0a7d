// Stand-in for Compose's SizeKt: fillMaxSize (FillWholeMaxSize), fillMaxWidth, height, size, width and defaultMinSize.
package androidx.compose.foundation.layout;

import standin.ModifierImpl;

public final class SizeKt {
    public static final FillElement FillWholeMaxSize = new FillElement();

    public static ModifierImpl defaultMinSize(Object modifier, float minWidth, float minHeight) { return ModifierImpl.with(modifier, "defaultMinSize", minWidth, minHeight); }
    public static ModifierImpl fillMaxWidth(Object modifier, float fraction) { return ModifierImpl.with(modifier, "fillMaxWidth", fraction); }
    public static ModifierImpl height(Object modifier, float height) { return ModifierImpl.with(modifier, "height", height); }
    public static ModifierImpl size(Object modifier, float size) { return ModifierImpl.with(modifier, "size", size, size); }
    public static ModifierImpl size(Object modifier, float width, float height) { return ModifierImpl.with(modifier, "size", width, height); }
    /**
     * Starts a new chain with no receiver, whereas Compose's Modifier.width adds to the modifier
     * it is called on.
     */
    public static ModifierImpl width(float width) { return ModifierImpl.with(null, "width", width); }
}
