// Stand-in for Compose's VectorKt (obfuscated name): a = DefaultFillType (NonZero).
package h0;

public final class y_2 {
    public static final int a = vector.VectorDefaults.fillType;
}
