// Stand-in for Compose's TextUnitType equality.
package unit;

public final class TextUnitTypes {
    public static boolean isType(long typeBits, long type) { return typeBits == type; }
}
