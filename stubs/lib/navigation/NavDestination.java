// Stand-in for AndroidX Navigation's NavDestination: a route.
package navigation;

public class NavDestination {
    public final String route;

    public NavDestination(String route) { this.route = route; }
}
