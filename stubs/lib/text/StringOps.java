// Stand-in for kotlin.text helpers (readable name): chunked(2) and the EPC upper-casing outline.
package text;

import java.util.ArrayList;

public final class StringOps {
    public static ArrayList<String> splitTokens(String s) { return new ArrayList<>(kotlin.text.StringsKt.chunked(s, 2)); }

    public static String normalize(String s) { return q2.c_2.o0(s); }
}
