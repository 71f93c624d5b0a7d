// Stand-in for AndroidX Navigation's NavHostController (readable name): its own back stack of route entries.
package navigation;

import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class NavController {
    private final ArrayList<NavBackStackEntry> stack = new ArrayList<>();
    public final MutableStateFlow<Object> currentEntryFlow = StateFlowKt.MutableStateFlow(null);

    // navigate(route) { builder }: popUpTo first, then push unless launchSingleTop finds the route on top.
    public void navigate(String route, kotlin.jvm.functions.Function1<Object, Object> builder) {
        NavOptionsBuilder options = new NavOptionsBuilder();
        if (builder != null) builder.invoke(options);
        if (options.popUpToRoute != null) {
            int i = stack.size() - 1;
            while (i >= 0 && !route(stack.get(i)).equals(options.popUpToRoute)) i--;
            if (i >= 0) while (stack.size() > (options.inclusive ? i : i + 1)) stack.remove(stack.size() - 1);
        }
        if (!options.launchSingleTop || stack.isEmpty() || !route(top()).equals(route)) stack.add(new NavBackStackEntry(new NavDestination(route)));
        publish();
    }

    public static void navigate$default(NavController controller, String route, Object navOptions, int mask) { controller.navigate(route, null); }

    public boolean popBackStack() {
        if (stack.isEmpty()) return false;
        stack.remove(stack.size() - 1);
        publish();
        return true;
    }

    // For the nav host: the start entry when the stack is empty, else the top.
    NavBackStackEntry current(String startRoute) {
        if (stack.isEmpty()) navigate(startRoute, null);
        return top();
    }

    int depth() { return stack.size(); }

    static String route(NavBackStackEntry entry) { return entry.destination.route; }

    private NavBackStackEntry top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1); }

    private void publish() { currentEntryFlow.setValue(top()); }
}
