// Stand-in for AndroidX navigation-compose's NavGraphBuilderKt: composable(route) { content }.
package navigation;

public final class NavGraphBuilderKt {
    public static void composable(NavGraphBuilder builder, String route, Object content) { builder.add(route, content); }
}
