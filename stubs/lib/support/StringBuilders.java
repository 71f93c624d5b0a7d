// Stand-in for an R8 string-concatenation outline (readable name).
package support;

public final class StringBuilders {
    public static String append(StringBuilder sb, int n, String post) { return sb.append(n).append(post).toString(); }
}
