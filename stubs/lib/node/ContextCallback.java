// Stand-in for rememberNavController's factory { createNavController(context) } (misleading readable name).
package node;

import kotlin.jvm.functions.Function0;

public final class ContextCallback implements Function0 {
    public ContextCallback(android.content.Context context, int kind) {}

    @Override public Object invoke() { return new navigation.NavController(); }
}
