// Stand-in for Compose's DefaultFillType (NonZero = 0) under two readable names.
package vector;

public final class VectorDefaults {
    public static final int fillType = 0;
    public static final int DEFAULT_FILL_TYPE = fillType;
}
