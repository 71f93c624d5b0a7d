// Stand-in for Compose's Row measure policy (readable name).
package layout;

public final class RowLayout {
    public static standin.PolicyImpl measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.PolicyImpl.row(arrangement, alignment); }
}
