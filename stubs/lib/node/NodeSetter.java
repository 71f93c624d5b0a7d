// Stand-in for the type of Compose's ComposeUiNode node setter (readable name).
package node;

public interface NodeSetter {}
