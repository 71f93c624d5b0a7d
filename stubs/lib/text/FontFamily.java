// Stand-in for Compose's FontFamily.
package text;

public class FontFamily {
    public final String name;

    protected FontFamily(String name) { this.name = name; }
}
