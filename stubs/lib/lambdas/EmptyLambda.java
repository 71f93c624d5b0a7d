// Stand-in for a library's no-argument lambda singleton that returns Unit.
package lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyLambda {
    public static final Function0 INSTANCE = () -> Unit.INSTANCE;
}
