// Stand-in for Compose's selection value handed between text-selection helpers: a packed TextRange.
package textstyle;

public final class TextSelection {
    public final long range;

    public TextSelection(long range) { this.range = range; }
}
