// Stand-in for Compose's FillElement: fillMaxSize().
package androidx.compose.foundation.layout;

public final class FillElement extends standin.ModifierImpl {
    public FillElement() { super("fillMaxSize"); }
}
