// Stand-in for Compose's FontFamily constants (readable name).
package typography;

public final class Typefaces {
    public static final Typeface monospace = new Typeface("Monospace");
}
