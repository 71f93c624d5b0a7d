// Stand-in for Compose's Column measure policy (readable name).
package layout;

public final class ColumnPolicies {
    public static standin.PolicyImpl columnMeasurePolicy(Object arrangement, Object alignment, Object composer, int changed) { return standin.PolicyImpl.column(arrangement, alignment); }
}
