// Stand-in for R8 outlines (readable name): a concatenation and a multiply-add.
package textselection;

public final class TextFormatter {
    public static String formatSize(int n, String pre, String post) { return pre + n + post; }

    public static double multiplyAdd(double p, double s, double c, double acc) { return acc + (p - s) * c; }
}
