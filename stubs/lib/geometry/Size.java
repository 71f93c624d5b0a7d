// Stand-in for Compose's Size boxed as an object: a packed pair of floats.
package geometry;

public final class Size {
    public final long packedValue;

    public Size(long packed) { packedValue = packed; }
}
