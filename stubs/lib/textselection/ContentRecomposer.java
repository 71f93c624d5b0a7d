// Stand-in for the restart-scope lambda of PopupHost; recomposition starts at the root, so it is never called.
package textselection;

public final class ContentRecomposer {
    public ContentRecomposer(Object onDismiss, popup.ViewContentSpec spec, Object content, int changed, int kind) {}
}
