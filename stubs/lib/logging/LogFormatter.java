// Stand-in for R8 string-concatenation outlines (readable name).
package logging;

public final class LogFormatter {
    public static String formatRange(int a, int b, String p, String q) { return p + a + q + b; }

    public static String formatMessage(String a, int x, String b, int y, String c) { return a + x + b + y + c; }
}
