// Stand-in for Compose's SelectionHandle: emits a handle node.
package textselection;

public final class SelectionHandleKt {
    public static void SelectionHandle(textselection.OffsetProvider offsetProvider, boolean isStartHandle, textstyle.TextSelection direction,
            boolean handlesCrossed, long minTouchTargetSize, Object modifier, Object composer, int changed) {
        // Unlike Compose, offset, direction and sizes are ignored.
        standin.Engine.open(composer, "SelectionHandle").setModifier(modifier);
        standin.Engine.close(composer);
    }
}
