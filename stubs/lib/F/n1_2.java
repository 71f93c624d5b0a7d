// Stand-in for Material3's NavigationBarItemColors (obfuscated name).
package F;

public final class n1_2 {}
