// Stand-in for AndroidX Navigation's NavOptionsBuilder (obfuscated name): b = launchSingleTop, c = restoreState.
package r1;

public final class F_2 {
    public boolean b, c;
    String popUpTo;
    boolean inclusive;

    // popUpTo(route) { builder }
    public void a(String route, kotlin.jvm.functions.Function1<Object, Object> builder) {
        J_2 options = new J_2();
        builder.invoke(options);
        popUpTo = route;
        inclusive = options.a;
    }
}
