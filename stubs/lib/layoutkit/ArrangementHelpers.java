// Stand-in for Compose's Arrangement (readable name).
package layoutkit;

public final class ArrangementHelpers {
    public static final standin.Placement BOTTOM = standin.Placement.BOTTOM;
}
