// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault (readable name).
package collections;

public final class Sizes {
    public static int sizeOrDefault(Iterable<?> iterable, int fallback) { return W1.o_2.d0(iterable, fallback); }
}
