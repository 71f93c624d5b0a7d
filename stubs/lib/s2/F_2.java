// Stand-in for kotlinx.coroutines.Dispatchers (obfuscated name): b is Dispatchers.IO.
package s2;

public final class F_2 {
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
