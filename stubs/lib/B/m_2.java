// Stand-in for R8 outlines of string building.
package B;

import runtime.Composer;

public final class m_2 {
    public static String f(int n, String prefix, String suffix) { return prefix + n + suffix; }
    public static String m(StringBuilder sb, int n, String suffix) { return sb.append(n).append(suffix).toString(); }
    public static String o(StringBuilder sb, String s, String suffix) { return sb.append(s).append(suffix).toString(); }
    public static Object d(Composer composer, boolean isNode, int key) { composer.end(isNode); composer.startReplaceGroup(key); return composer.rememberedValue(); }
    public static void v(StringBuilder sb, int n, String a, String b, String c) { sb.append(n).append(a).append(b).append(c); }
}
