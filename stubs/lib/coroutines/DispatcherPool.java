// Stand-in for kotlinx.coroutines.Dispatchers (readable name): background is Dispatchers.IO.
package coroutines;

public final class DispatcherPool {
    public static final kotlinx.coroutines.CoroutineDispatcher background = s2.F_2.b;
}
