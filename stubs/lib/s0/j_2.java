// Stand-in for Compose's ComposeUiNode.Companion: node factory and setters (obfuscated name).
package s0;

import standin.NodeOp;

public final class j_2 {
    public static final NodeOp b = NodeOp.FACTORY, c = NodeOp.MODIFIER, d = NodeOp.LOCALS, e = NodeOp.POLICY, f = NodeOp.KEY_HASH;
}
