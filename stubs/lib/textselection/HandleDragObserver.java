// Stand-in for Compose's drag observer of a selection handle.
package textselection;

public final class HandleDragObserver implements textfield.DragObserver {
    public HandleDragObserver(SelectionController controller, boolean isStartHandle) {}
}
