// Stand-in for an R8 string-concatenation outline (obfuscated name).
package u2;

public final class a_2 {
    public static String b(String a, int x, String b, int y, String c) { return a + x + b + y + c; }
}
