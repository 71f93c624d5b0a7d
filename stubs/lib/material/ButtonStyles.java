// Stand-in for Material3's ButtonDefaults colour factories (readable name).
package material;

public final class ButtonStyles {
    public static ButtonPalette colors(long containerColor, long contentColor, long disabledContainerColor, Object composer, int changed) { return new ButtonColorSet(); }

    public static ButtonColorSet outlinedColors(long contentColor, long disabledContentColor, Object composer, int changed) { return new ButtonColorSet(); }
}
