// Stand-in for kotlinx.coroutines.BuildersKt.launch$default (readable name).
package coroutines;

public final class CoroutineLauncher {
    public static s2.B_2 launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return s2.y_2.r(scope, context, start, block, mask);
    }
}
