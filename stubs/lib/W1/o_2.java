// Stand-in for an obfuscated kotlin.collections facade: collectionSizeOrDefault.
package W1;

public final class o_2 {
    public static int d0(Iterable<?> iterable, int fallback) { return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback); }
}
