// Stand-in for kotlin.text.Charsets (obfuscated name).
package q2;

public final class a_2 {
    public static final java.nio.charset.Charset a = kotlin.text.Charsets.UTF_8;
}
