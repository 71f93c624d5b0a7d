// Stand-in for Compose's Composer.materialize(Modifier) (readable name); nothing to materialize.
package ui;

public final class ModifierMaterializer {
    public static standin.ModifierImpl materialize(Object composer, Object modifier) { return standin.ModifierImpl.of(modifier); }
}
