// Stand-in for Compose's ComposeUiNode.Companion (readable name).
package node;

import standin.NodeOp;

public final class UiNodeCompanion {
    /**
     * Each is a NodeOp tag, not a setter function as in ComposeUiNode.Companion.
     */
    public static final NodeOp CONSTRUCTOR = NodeOp.FACTORY, SET_MEASURE_POLICY = NodeOp.POLICY, SET_LOCAL_MAP = NodeOp.LOCALS, SET_KEY_HASH = NodeOp.KEY_HASH, SET_MODIFIER = NodeOp.MODIFIER;
}
