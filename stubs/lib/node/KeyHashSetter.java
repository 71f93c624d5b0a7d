// Stand-in for the type of Compose's ComposeUiNode key-hash node setter (readable name).
package node;

public interface KeyHashSetter {}
