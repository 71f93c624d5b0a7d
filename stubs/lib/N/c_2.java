// Stand-in for Compose runtime's PersistentHashMap of ordered-set links (obfuscated name): b is its size, c the empty map.
package N;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;

public class c_2 extends AbstractMap<Object, Links> {
    public static final c_2 c = new c_2(Map.of());
    public final int b;
    private final PersistentMap<Object, Links> map;

    public c_2(Map<Object, Links> entries) {
        map = ExtensionsKt.toPersistentHashMap(entries);
        b = map.size();
    }

    @Override public boolean containsKey(Object key) { return map.containsKey(key); }
    @Override public Links get(Object key) { return map.get(key); }
    @Override public Set<Entry<Object, Links>> entrySet() { return map.entrySet(); }
}
