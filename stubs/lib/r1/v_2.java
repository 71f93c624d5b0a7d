// Stand-in for AndroidX Navigation's NavDestination (obfuscated name): a route.
package r1;

public class v_2 {
    public final String route;

    public v_2(String route) { this.route = route; }
}
