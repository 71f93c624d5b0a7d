// Stand-in for Compose's FontFamily companion (obfuscated name): c = Monospace.
package G0;

public final class q_2 {
    public static final m_2 c = typography.Typefaces.monospace;
}
