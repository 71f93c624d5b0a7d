// Stand-in for AndroidX Navigation's NavBackStackEntry (misleading readable name; the same object as r1.h_2).
package navigation;

public final class NavDestination extends r1.h_2 {
    public final RouteInfo destination;

    public NavDestination(RouteInfo destination) {
        super(null, destination, null, null, null, java.util.UUID.randomUUID().toString(), null);
        this.destination = destination;
    }
}
