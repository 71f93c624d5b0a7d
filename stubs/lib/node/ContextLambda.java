// Stand-in for the restore lambda of navigation-compose's NavControllerSaver(context) (misleading readable name).
package node;

public final class ContextLambda {
    public final android.content.Context context;

    public ContextLambda(android.content.Context context, int kind) { this.context = context; }
}
