// Stand-in for Compose's Modifier.clip (obfuscated name, spelled p).
package S0;

public final class b_2 {
    public static standin.ModifierImpl p(Object modifier, Object shape) { return standin.ModifierImpl.with(modifier, "clip", shape); }
}
