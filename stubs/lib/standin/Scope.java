// Stand-in runtime: the receiver handed to row, column and box content lambdas; weight is plain modifier data.
package standin;

public final class Scope implements r.U_2, r.w_2, layout.ContentColumnScope, layout.BoxHelper, layout.WeightedRowScope {
    public static final Scope INSTANCE = new Scope();

    private Scope() {}

    public static ModifierImpl weight(Object modifier, float weight) { return ModifierImpl.with(modifier, "weight", weight); }
}
