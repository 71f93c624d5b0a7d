// Stand-in for Compose's cached resolved text style record.
package textcache;

public final class TextLayoutCache {
    public static TextLayoutCache latest;
    public final unit.LayoutDirection layoutDirection;
    public final text.TextStyleDefaults style;
    public final unit.DensityValues densityValues;
    public final fonts.FontResolver fontResolver;

    public TextLayoutCache(unit.LayoutDirection layoutDirection, text.TextStyleDefaults style, unit.DensityValues densityValues, fonts.FontResolver fontResolver) {
        this.layoutDirection = layoutDirection; this.style = style; this.densityValues = densityValues; this.fontResolver = fontResolver;
    }
}
