// Stand-in for an R8 string-concatenation outline (readable name).
package strings;

public final class TextFormatter {
    public static String concat(StringBuilder sb, int n, String post) { return sb.append(n).append(post).toString(); }
}
