// Stand-in for an obfuscated kotlin.text facade: startsWith.
package q2;

public final class j_2 {
    public static boolean d0(String s, String prefix, boolean ignoreCase) { return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase); }
}
