// Stand-in for the restart-scope lambda of SelectionHandle; recomposition starts at the root, so it is never called.
package textselection;

public final class HandleRecomposer {
    public HandleRecomposer(boolean isStartHandle, textstyle.TextSelection direction, SelectionController controller, int changed) {}
}
