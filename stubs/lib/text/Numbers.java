// Stand-in for kotlin.text.StringsKt.toIntOrNull(s, 16) (readable name).
package text;

public final class Numbers {
    public static Integer parseIntOrNull(String s) { return kotlin.text.StringsKt.toIntOrNull(s, 16); }
}
