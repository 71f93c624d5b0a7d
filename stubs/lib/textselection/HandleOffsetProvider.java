// Stand-in for Compose's offset provider of a selection handle: the controller's handle position.
package textselection;

public final class HandleOffsetProvider implements OffsetProvider {
    public HandleOffsetProvider(SelectionController controller, boolean isStartHandle) {}
}
