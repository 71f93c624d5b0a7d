// Stand-in for R8's holder of a lazily created shared float table.
package support;

public final class SharedFloatTable {
    public static float[] table;
}
