// Stand-in for the save lambda of navigation-compose's NavControllerSaver (misleading readable name).
package saving;

public final class ViewModelFactories {
    public static final ViewModelFactories DEFAULT = new ViewModelFactories();
}
