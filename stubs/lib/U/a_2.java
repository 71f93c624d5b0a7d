// Stand-in for Compose's ComposedModifierKt (obfuscated name): d = materialize (nothing to materialize), b = then(element).
package U;

import standin.ModifierImpl;

public final class a_2 {
    public static ModifierImpl b(Object modifier, Object element) { return ModifierImpl.of(modifier).then(element); }
    public static ModifierImpl d(Object composer, Object modifier) { return ModifierImpl.of(modifier); }
}
