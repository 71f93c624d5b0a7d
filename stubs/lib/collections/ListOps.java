// Stand-in for kotlin.collections.CollectionsKt's plus, toList and toByteArray (readable name).
package collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListOps {
    public static ArrayList<Object> plus(List<Object> list, Iterable<Object> elements) { return W1.m_2.s0(list, elements); }

    public static List<?> toList(Iterable<?> iterable) { return CollectionsKt.toList(iterable); }

    public static byte[] toByteArray(Collection<Byte> bytes) { return CollectionsKt.toByteArray(bytes); }
}
