// Stand-in for Compose's BackgroundKt and ClickableKt (obfuscated name): a = background, d = clickable.
package androidx.compose.foundation;

import standin.ModifierImpl;

public final class a_2 {
    public static ModifierImpl a(Object modifier, Object color, Object shape) { return ModifierImpl.with(modifier, "background", color, shape); }
    // Bit 0 of defaults: enabled takes its default, true.
    public static ModifierImpl d(Object modifier, boolean enabled, Object role, Object onClick, int defaults) { return ModifierImpl.handler(modifier, "clickable", onClick, enabled || (defaults & 1) != 0); }
}
