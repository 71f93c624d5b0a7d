// Stand-in for an R8-merged bag (obfuscated name): p = Compose's Modifier.clip, J = kotlin listOf, r = kotlin closeFinally.
package S0;

public final class b_2 {
    public static standin.ModifierImpl p(Object modifier, Object shape) { return standin.ModifierImpl.with(modifier, "clip", shape); }
    public static java.util.List<Object> J(Object element) { return kotlin.collections.CollectionsKt.listOf(element); }
    public static void r(java.io.Closeable c, Throwable cause) { kotlin.io.CloseableKt.closeFinally(c, cause); }
}
