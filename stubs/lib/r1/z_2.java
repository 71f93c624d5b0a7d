// Stand-in for AndroidX Navigation's NavGraphBuilder (obfuscated name): route -> content; NavHost composes the
// controller's current entry (no transitions are run: nothing is drawn).
package r1;

import java.util.HashMap;
import standin.Engine;
import standin.Fn;

public final class z_2 {
    private static final l.g_2 SCOPE = new l.g_2() {};
    private static B_2 host;
    private final HashMap<String, Object> routes = new HashMap<>();

    public void add(String route, Object content) { routes.put(route, content); }

    public static void NavHost(B_2 controller, String startRoute, Object builder, Object composer) {
        z_2 graph = (z_2) Engine.remember(composer, () -> {
            z_2 g = new z_2();
            Fn.call(builder, g);
            return g;
        });
        h_2 entry = controller.current(startRoute);
        standin.Effect.collect(composer, controller.currentEntryFlow);
        host = controller;
        Engine.group(composer, entry);
        try {
            Object content = graph.routes.get(B_2.route(entry));
            if (content != null) Fn.call(content, SCOPE, entry, composer, 0);
        } finally {
            Engine.endGroup(composer);
        }
    }

    // The system back key: pops the hosted controller when it has more than one entry.
    public static boolean back() {
        if (host == null || host.depth() < 2) return false;
        return host.n();
    }
}
