// Stand-in for an R8 outline of a data class's hashCode step.
package m;

public final class j_2 {
    public static int b(int value, int acc, int m) { return (acc + Integer.hashCode(value)) * m; }
}
