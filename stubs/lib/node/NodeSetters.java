// Stand-in for Compose's ComposeUiNode.Companion (readable name).
package node;

import standin.NodeOp;

public final class NodeSetters {
    public static final NodeOp factory = NodeOp.FACTORY, measurePolicy = NodeOp.POLICY, localMap = NodeOp.LOCALS, keyHash = NodeOp.KEY_HASH, modifier = NodeOp.MODIFIER;
}
