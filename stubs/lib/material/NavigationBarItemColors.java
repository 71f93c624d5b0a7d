// Stand-in for Material3's NavigationBarItemColors.
package material;

public final class NavigationBarItemColors {}
