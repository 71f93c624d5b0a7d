// Stand-in for Compose's Modifier.clip (readable name).
package clipping;

public final class ClipModifiers {
    public static standin.ModifierImpl clip(Object modifier, Object shape) { return standin.ModifierImpl.with(modifier, "clip", shape); }
}
