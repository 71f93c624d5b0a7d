// Stand-in for Compose's ColumnKt (obfuscated name): the column measure policy.
package r;

public final class t_2 {
    public static standin.PolicyImpl a(Object arrangement, Object alignment, Object composer, int changed) { return standin.PolicyImpl.column(arrangement, alignment); }
}
