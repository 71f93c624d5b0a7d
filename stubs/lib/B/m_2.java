// Stand-in for R8 outlines of string building.
package B;

public final class m_2 {
    public static String f(int n, String prefix, String suffix) { return prefix + n + suffix; }
    public static String m(StringBuilder sb, int n, String suffix) { return sb.append(n).append(suffix).toString(); }
    public static String o(StringBuilder sb, String s, String suffix) { return sb.append(s).append(suffix).toString(); }
    public static Object d(I.p_2 composer, boolean isNode, int key) { composer.p(isNode); composer.R(key); return composer.H(); }
    public static void v(StringBuilder sb, int n, String a, String b, String c) { sb.append(n).append(a).append(b).append(c); }
}
