// Stand-in for Compose's BorderModifierNodeElement: border(width, brush, shape).
package androidx.compose.foundation;

public final class BorderModifierNodeElement extends standin.ModifierImpl {
    public BorderModifierNodeElement(float width, Object brush, Object shape) { super("border", width, brush, shape); }
}
