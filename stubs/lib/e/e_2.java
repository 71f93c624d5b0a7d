// Stand-in for an unidentified library Function0 singleton (obfuscated name); it returns Unit.
package e;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class e_2 {
    public static final Function0 b = () -> Unit.INSTANCE;
}
