// Stand-in for kotlinx.coroutines.BuildersKt.launch$default (obfuscated name; start as ordinal, mask of defaults).
package s2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class y_2 {
    @SuppressWarnings("unchecked")
    public static B_2 r(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        return new B_2(BuildersKt.launch(scope, (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.values()[(mask & 2) != 0 ? 0 : start], block));
    }
}
