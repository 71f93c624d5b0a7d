// Stand-in for AndroidX Navigation's NavDestination (misleading readable name; the same object as r1.v_2).
package navigation;

public final class RouteInfo extends r1.v_2 {
    public RouteInfo(String route) { super(route); }
}
