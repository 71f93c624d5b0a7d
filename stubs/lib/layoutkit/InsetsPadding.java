// Stand-in for Compose's windowInsetsPadding (readable name).
package layoutkit;

public final class InsetsPadding {
    public static standin.ModifierImpl windowPadding(Object modifier) { return standin.ModifierImpl.with(modifier, "windowInsetsPadding"); }
}
