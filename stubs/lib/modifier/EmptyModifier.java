// Stand-in for Compose's Modifier.Companion (readable name): the empty modifier.
package modifier;

public final class EmptyModifier extends standin.ModifierImpl {
    public static final EmptyModifier instance = new EmptyModifier();
}
