// Stand-in for Compose's ComposeUiNode.Companion (readable name).
package node;

import standin.NodeOp;

public final class NodeOps {
    public static final NodeOp constructor = NodeOp.FACTORY, setMeasurePolicy = NodeOp.POLICY, setLocals = NodeOp.LOCALS, setCompositeKeyHash = NodeOp.KEY_HASH, setModifier = NodeOp.MODIFIER;
}
