// Stand-in for Material3's ButtonDefaults (readable name): the content padding and the colour factories.
package material;

public final class ButtonStyles {
    public static final layout.PaddingValues CONTENT_PADDING = new layout.PaddingValues(24, 8, 24, 8);

    public static ButtonPalette colors(long containerColor, long contentColor, long disabledContainerColor, Object composer, int changed) { return new ButtonColorSet(); }

    public static ButtonColorSet outlinedColors(long contentColor, long disabledContentColor, Object composer, int changed) { return new ButtonColorSet(); }
}
