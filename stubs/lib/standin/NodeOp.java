// Stand-in runtime: the layout-node factory and the node setters (measure policy, locals, key hash, modifier).
package standin;

import node.NodeSetter;
import node.NodeFactory;

public final class NodeOp implements NodeFactory, node.LayoutNodeFactory, NodeSetter, node.KeyHashSetter {
    public static final NodeOp FACTORY = new NodeOp(0), POLICY = new NodeOp(1), LOCALS = new NodeOp(2), KEY_HASH = new NodeOp(3), MODIFIER = new NodeOp(4);
    private final int kind;

    private NodeOp(int kind) { this.kind = kind; }

    public void apply(UiNode node, Object value) {
        if (kind == POLICY.kind) {
            node.policy = value;
            if (value instanceof PolicyImpl) node.kind = ((PolicyImpl) value).kind;
        } else if (kind == MODIFIER.kind) {
            node.setModifier(value);
        }
    }
}
