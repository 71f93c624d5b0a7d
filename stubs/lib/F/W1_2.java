// Stand-in for Material3's RadioButton (obfuscated name): a node checked when selected.
package F;

public final class W1_2 {
    public static void a(boolean selected, Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object composer, int changed) {
        standin.UiNode n = standin.Widgets.open(composer, "RadioButton", modifier);
        n.checked = selected;
        n.onClick = onClick;
        n.enabled = enabled;
        standin.Engine.close(composer);
    }
}
