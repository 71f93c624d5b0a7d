// Stand-in for AndroidX Navigation's NavGraphBuilder: route -> content; NavHost composes the
// controller's current entry (no transitions are run: nothing is drawn).
package navigation;

import java.util.HashMap;
import motion.AnimatedContentScope;
import standin.Engine;
import standin.Fn;

public final class NavGraphBuilder {
    private static final AnimatedContentScope SCOPE = new AnimatedContentScope() {};
    private static NavController host;
    private final HashMap<String, Object> routes = new HashMap<>();

    public void add(String route, Object content) { routes.put(route, content); }

    public static void NavHost(NavController controller, String startRoute, Object builder, Object composer) {
        NavGraphBuilder graph = (NavGraphBuilder) Engine.remember(composer, () -> {
            NavGraphBuilder g = new NavGraphBuilder();
            Fn.call(builder, g);
            return g;
        });
        NavBackStackEntry entry = controller.current(startRoute);
        standin.Effect.collect(composer, controller.currentEntryFlow);
        host = controller;
        Engine.group(composer, entry);
        try {
            Object content = graph.routes.get(NavController.route(entry));
            if (content != null) Fn.call(content, SCOPE, entry, composer, 0);
        } finally {
            Engine.endGroup(composer);
        }
    }

    // The system back key: pops the hosted controller when it has more than one entry.
    public static boolean back() {
        if (host == null || host.depth() < 2) return false;
        return host.popBackStack();
    }
}
