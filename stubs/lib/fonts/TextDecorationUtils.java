// Stand-in for an equality test of a Compose inline int value.
package fonts;

public final class TextDecorationUtils {
    public static boolean matches(int flags, int other) { return flags == other; }
}
