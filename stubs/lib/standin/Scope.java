// Stand-in runtime: the receiver handed to row, column and box content lambdas; weight is plain modifier data.
package standin;

import layout.WeightedRowScope;
import layout.ContentColumnScope;

public final class Scope implements WeightedRowScope, ContentColumnScope, layout.BoxHelper {
    public static final Scope INSTANCE = new Scope();

    private Scope() {}

    public static ModifierImpl weight(Object modifier, float weight) { return ModifierImpl.with(modifier, "weight", weight); }
}
