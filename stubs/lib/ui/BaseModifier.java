// Stand-in for Compose's Modifier.Companion (readable name): the empty modifier.
package ui;

public final class BaseModifier extends standin.ModifierImpl {
    public static final BaseModifier INSTANCE = new BaseModifier();
}
