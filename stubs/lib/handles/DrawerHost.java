// Stand-in for Compose's SelectionHandle (misleading readable name): emits a handle node.
package handles;

public final class DrawerHost {
    public static void selectionHandle(textselection.OffsetProvider offsetProvider, boolean isStartHandle, textstyle.TextSelection direction,
            boolean handlesCrossed, long minTouchTargetSize, Object modifier, Object composer, int changed) {
        standin.Engine.open(composer, "SelectionHandle").setModifier(modifier);
        standin.Engine.close(composer);
    }
}
