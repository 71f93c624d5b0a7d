// Stand-in for Compose's Column measure policy (readable name).
package layout;

public final class ColumnLayout {
    public static standin.PolicyImpl measurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.PolicyImpl.column(arrangement, alignment); }
}
