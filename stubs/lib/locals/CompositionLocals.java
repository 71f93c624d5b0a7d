// Stand-in for Compose's LocalDensity and LocalLayoutDirection (readable name); nothing is measured, so they hold no value unless provided.
package locals;

import standin.LocalImpl;

public final class CompositionLocals {
    public static final LocalImpl DENSITY = new LocalImpl(e -> null), LAYOUT_DIRECTION = new LocalImpl(e -> null);
}
