// Stand-in for Compose's ClickableKt: clickable with a mask of defaulted arguments.
package androidx.compose.foundation;

import standin.ModifierImpl;

public final class ClickableKt {
    // Bit 0 of defaults: enabled takes its default, true.
    public static ModifierImpl clickable$default(Object modifier, boolean enabled, Object role, Object onClick, int defaults) { return ModifierImpl.handler(modifier, "clickable", onClick, enabled || (defaults & 1) != 0); }
}
