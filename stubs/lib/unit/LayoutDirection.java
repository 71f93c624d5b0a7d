// Stand-in for Compose's LayoutDirection (readable name).
package unit;

public final class LayoutDirection {
    public static final LayoutDirection Ltr = new LayoutDirection();
    public static final LayoutDirection Rtl = new LayoutDirection();

    private LayoutDirection() {}
}
