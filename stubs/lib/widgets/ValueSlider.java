// Stand-in for a slider widget: a node with its value and change handler (called with a Float).
package widgets;

public final class ValueSlider {
    public static void slider(float value, Object onValueChange, Object valueRange, Object modifier, float trackHeight, float thumbSize,
            long thumbColor, long activeTrackColor, long inactiveTrackColor, long tickColor, float steps, Object composer, int changed, int mask) {
        standin.UiNode n = standin.Widgets.open(composer, "Slider", modifier);
        n.value = value;
        n.onChange = onValueChange;
        standin.Engine.close(composer);
    }
}
