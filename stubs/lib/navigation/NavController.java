// Stand-in for AndroidX Navigation's NavHostController (readable name; the same object as r1.B_2).
package navigation;

public final class NavController extends r1.B_2 {}
