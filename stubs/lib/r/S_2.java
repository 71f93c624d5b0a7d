// Stand-in for Compose's RowKt (obfuscated name): the row measure policy.
package r;

public final class S_2 {
    public static standin.PolicyImpl a(Object arrangement, Object alignment, Object composer, int changed) { return standin.PolicyImpl.row(arrangement, alignment); }
}
