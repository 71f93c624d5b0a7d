// Stand-in for the type of Compose's ComposeUiNode node factory (readable name).
package node;

public interface LayoutNodeFactory {}
