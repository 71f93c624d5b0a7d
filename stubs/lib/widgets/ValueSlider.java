// Stand-in for a slider widget: a node with its value and change handler (called with a Float).
package widgets;

public final class ValueSlider {
    @SuppressWarnings("unchecked")
    public static void slider(float value, Object onValueChange, Object valueRange, Object modifier, float trackHeight, float thumbSize,
            long thumbColor, long activeTrackColor, long inactiveTrackColor, long tickColor, float steps, Object composer, int changed, int mask) {
        standin.UiNode n = standin.Widgets.open(composer, "Slider", modifier);
        n.value = value;
        // A drag can only pick a value within the slider's range.
        kotlin.ranges.ClosedFloatingPointRange<Float> r = (kotlin.ranges.ClosedFloatingPointRange<Float>) valueRange;
        n.onChange = (kotlin.jvm.functions.Function1<Object, Object>) v -> standin.Fn.call(onValueChange, Math.max(r.getStart(), Math.min(r.getEndInclusive(), (Float) v)));
        standin.Engine.close(composer);
    }
}
