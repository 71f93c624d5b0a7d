// Stand-in for the restore lambda of navigation-compose's NavControllerSaver(context).
package navigation;

public final class NavControllerRestoreLambda {
    public final android.content.Context context;

    public NavControllerRestoreLambda(android.content.Context context, int kind) { this.context = context; }
}
