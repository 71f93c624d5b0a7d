// Stand-in for Compose's Row measure policy (readable name).
package layouts;

public final class LinearLayouts {
    public static standin.PolicyImpl measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.PolicyImpl.row(arrangement, alignment); }
}
