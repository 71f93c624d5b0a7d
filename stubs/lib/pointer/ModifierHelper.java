// Stand-in for Compose's Modifier.pointerInput (readable name); the block is kept, no pointer events reach it.
package pointer;

public final class ModifierHelper {
    public static standin.ModifierImpl pointerInput(Object modifier, Object key, Object block) { return standin.ModifierImpl.handler(modifier, "pointerInput", block, true, key); }
}
