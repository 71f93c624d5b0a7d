// Stand-in for the restart-scope lambda of SimpleLayout; recomposition starts at the root, so it is never called.
package textselection;

public final class LayoutRecomposer {
    public LayoutRecomposer(Object modifier, Object content, int changed, int kind) {}
}
