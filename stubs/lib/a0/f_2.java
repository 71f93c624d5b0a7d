// Stand-in for Compose's Size boxed as an object (obfuscated name): a packed pair of floats.
package a0;

public final class f_2 {
    public final long packedValue;

    public f_2(long packed) { packedValue = packed; }
}
