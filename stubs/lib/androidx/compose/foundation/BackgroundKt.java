// Stand-in for Compose's BackgroundKt: background.
package androidx.compose.foundation;

import standin.ModifierImpl;

public final class BackgroundKt {
    public static ModifierImpl background(Object modifier, Object color, Object shape) { return ModifierImpl.with(modifier, "background", color, shape); }
}
