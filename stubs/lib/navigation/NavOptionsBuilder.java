// Stand-in for AndroidX Navigation's NavOptionsBuilder: launchSingleTop, restoreState and popUpTo(route) { ... }.
package navigation;

public final class NavOptionsBuilder {
    // The default popUpTo builder: sets nothing.
    public static final kotlin.jvm.functions.Function1<Object, Object> EMPTY_POP_UP_TO = options -> kotlin.Unit.INSTANCE;

    public boolean launchSingleTop, restoreState;
    String popUpToRoute;
    boolean inclusive;

    // popUpTo(route) { builder }
    public void popUpTo(String route, kotlin.jvm.functions.Function1<Object, Object> builder) {
        PopUpToBuilder options = new PopUpToBuilder();
        builder.invoke(options);
        popUpToRoute = route;
        inclusive = options.inclusive;
    }
}
