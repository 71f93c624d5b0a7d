// Stand-in for Compose's Modifier.Companion (readable name): the empty modifier.
package ui;

public final class EmptyModifier extends standin.ModifierImpl {
    public static final EmptyModifier INSTANCE = new EmptyModifier();
}
