// Stand-in for Compose's Composer.materialize(Modifier) (readable name; nothing to materialize) and Modifier.then.
package ui;

public final class ModifierMaterializer {
    public static standin.ModifierImpl materialize(Object composer, Object modifier) { return standin.ModifierImpl.of(modifier); }
    public static standin.ModifierImpl then(Object modifier, Object element) { return standin.ModifierImpl.of(modifier).then(element); }
}
