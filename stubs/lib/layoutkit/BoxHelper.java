// Stand-in for Compose's BoxKt (readable name): box = Box(modifier) without content, measurePolicy = the box measure policy.
package layoutkit;

import standin.PolicyImpl;

public final class BoxHelper {
    public static void box(Object modifier, Object composer, int changed) { PolicyImpl.leaf(composer, "Box", modifier); }
    public static PolicyImpl measurePolicy(Object alignment, boolean propagateMinConstraints) { return PolicyImpl.box(alignment); }
}
