// Stand-in for R8's string-concatenation outlines (readable name).
package strings;

public final class TextFormatter {
    public static String concat(StringBuilder sb, int n, String post) { return sb.append(n).append(post).toString(); }

    public static String concat(StringBuilder sb, String s, String post) { return sb.append(s).append(post).toString(); }

    public static String concat(int n, String pre, String post) { return pre + n + post; }

    public static String concat(int n, String pre) { return pre + n; }

    public static void append(StringBuilder sb, int n, String a, String b, String c) { sb.append(n).append(a).append(b).append(c); }
}
