// Stand-in for an R8-merged bag (readable name): Compose's Modifier.clip, Key(nativeKeyCode), and packing two ints in a long.
package input;

public final class PointerUtils {
    public static standin.ModifierImpl clip(Object modifier, Object shape) { return standin.ModifierImpl.with(modifier, "clip", shape); }
    public static long keyFromCode(int keyCode) { return (long) keyCode << 32; }
    public static long packIntPair(int a, int b) { return ((long) a << 32) | (b & 0xFFFFFFFFL); }
}
