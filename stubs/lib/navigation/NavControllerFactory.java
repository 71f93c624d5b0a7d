// Stand-in for rememberNavController's factory { createNavController(context) }.
package navigation;

import kotlin.jvm.functions.Function0;

public final class NavControllerFactory implements Function0 {
    /**
     * The context is ignored, while the real factory builds the controller with it.
     */
    public NavControllerFactory(android.content.Context context, int kind) {}

    @Override public Object invoke() { return new navigation.NavController(); }
}
