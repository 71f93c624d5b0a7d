// Stand-in for Compose's BoxKt (obfuscated name): a = Box(modifier) without content, e = the box measure policy.
package r;

import standin.PolicyImpl;

public final class q_2 {
    public static void a(Object modifier, Object composer, int changed) { PolicyImpl.leaf(composer, "Box", modifier); }
    public static PolicyImpl e(Object alignment, boolean propagateMinConstraints) { return PolicyImpl.box(alignment); }
}
