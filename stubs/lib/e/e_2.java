// Stand-in for an unidentified library Function0 singleton (obfuscated name); it returns Unit.
package e;

import kotlin.Unit;

public final class e_2 {
    public static final h2.a_2 b = () -> Unit.INSTANCE;
}
