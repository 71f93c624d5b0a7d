// Stand-in for R8 outlines: a data class's hashCode step over a long, and a string concatenation.
package j;

public final class n_2 {
    public static int g(long value, int acc, int m) { return (acc + Long.hashCode(value)) * m; }
    public static String h(int n, String prefix) { return prefix + n; }
    public static void r(int hash, Object composer, int value, Object setter) { standin.Engine.keyHash(composer, value, setter); }
}
