// Stand-in for an R8 holder of a lazily created shared float table.
package m;

public final class t_2 {
    public static float[] s;
}
