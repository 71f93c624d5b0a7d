// Stand-in for Compose's Box measure policy (readable name).
package layout;

public final class BoxLayout {
    public static standin.PolicyImpl measurePolicy(Object alignment, boolean propagateMinConstraints) { return standin.PolicyImpl.box(alignment); }
}
