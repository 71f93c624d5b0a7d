// Stand-in for an obfuscated kotlin.collections facade: plus (R8 narrowed the result to ArrayList).
package W1;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    public static ArrayList<Object> s0(List<Object> list, Iterable<Object> elements) { return new ArrayList<>(CollectionsKt.plus(list, elements)); }

    public static ArrayList<Object> t0(List<Object> list, Object element) { return new ArrayList<>(CollectionsKt.plus(list, element)); }
}
