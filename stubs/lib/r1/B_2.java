// Stand-in for AndroidX Navigation's NavHostController (obfuscated name): its own back stack of route entries.
package r1;

import java.util.ArrayList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import navigation.NavDestination;
import navigation.RouteInfo;

public class B_2 {
    private final ArrayList<NavDestination> stack = new ArrayList<>();
    public final MutableStateFlow<Object> currentEntryFlow = StateFlowKt.MutableStateFlow(null);

    // navigate(route) { builder }: popUpTo first, then push unless launchSingleTop finds the route on top.
    public void k(String route, kotlin.jvm.functions.Function1<Object, Object> builder) {
        F_2 options = new F_2();
        if (builder != null) builder.invoke(options);
        if (options.popUpTo != null) {
            int i = stack.size() - 1;
            while (i >= 0 && !route(stack.get(i)).equals(options.popUpTo)) i--;
            if (i >= 0) while (stack.size() > (options.inclusive ? i : i + 1)) stack.remove(stack.size() - 1);
        }
        if (!options.b || stack.isEmpty() || !route(top()).equals(route)) stack.add(new NavDestination(new RouteInfo(route)));
        publish();
    }

    public static void m(B_2 controller, String route, Object navOptions, int mask) { controller.k(route, null); }

    public boolean n() {
        if (stack.isEmpty()) return false;
        stack.remove(stack.size() - 1);
        publish();
        return true;
    }

    // For the nav host: the start entry when the stack is empty, else the top.
    h_2 current(String startRoute) {
        if (stack.isEmpty()) k(startRoute, null);
        return top();
    }

    int depth() { return stack.size(); }

    static String route(h_2 entry) { return entry.destination.route; }

    private NavDestination top() { return stack.isEmpty() ? null : stack.get(stack.size() - 1); }

    private void publish() { currentEntryFlow.setValue(top()); }
}
