// Stand-in for Compose's ComposeUiNode.Companion (readable name).
package node;

import standin.NodeOp;

public final class UiNodes {
    public static final NodeOp factory = NodeOp.FACTORY, measurePolicySetter = NodeOp.POLICY, localsSetter = NodeOp.LOCALS, keyHashSetter = NodeOp.KEY_HASH, modifierSetter = NodeOp.MODIFIER;
}
