// Stand-in for Material3's RadioButton: a node checked when selected.
package material;

public final class RadioButtonKt {
    public static void RadioButton(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object composer, int changed) {
        standin.UiNode n = standin.Widgets.open(composer, "RadioButton", modifier);
        n.checked = selected;
        n.onClick = onClick;
        n.enabled = enabled;
        standin.Engine.close(composer);
    }

    private static final Object RADIO_COLORS = new Object();

    /**
     * Gives one shared object whatever selectedColor is, unlike Material3, which builds colors
     * from it.
     */
    public static Object radioButtonColors(long selectedColor, Object composer) { return RADIO_COLORS; }
}
