// Stand-in for an obfuscated kotlin.text facade: isBlank, lastIndexOf, trim, and the EPC upper-casing outline.
package q2;

import kotlin.text.StringsKt;

public final class c_2 {
    public static boolean m0(CharSequence s) { return StringsKt.isBlank(s); }

    public static int n0(String s, char c) { return StringsKt.lastIndexOf(s, c, s.length() - 1, false); }

    public static CharSequence r0(CharSequence s) { return StringsKt.trim(s); }

    public static String o0(String s) { return s.toUpperCase(java.util.Locale.ROOT); }
}
