// Stand-in for Compose's ComposeUiNode (readable name): its companion.
package node;

public final class UiNode {
    public static final Object companion = new Object();
}
