// Stand-in for the save lambda of navigation-compose's NavControllerSaver.
package navigation;

public final class NavControllerSaveLambda {
    public static final NavControllerSaveLambda INSTANCE = new NavControllerSaveLambda();
}
