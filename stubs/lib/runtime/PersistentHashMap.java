// Stand-in for Compose runtime's PersistentHashMap of ordered-set links: size is its size, EMPTY the empty map.
package runtime;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;

/**
 * The map is built once from the given entries through kotlinx toPersistentHashMap, and the size
 * field is read at that moment.
 */
public class PersistentHashMap extends AbstractMap<Object, Links> {
    public static final PersistentHashMap EMPTY = new PersistentHashMap(Map.of());
    public final int size;
    private final PersistentMap<Object, Links> map;

    public PersistentHashMap(Map<Object, Links> entries) {
        map = ExtensionsKt.toPersistentHashMap(entries);
        size = map.size();
    }

    @Override public boolean containsKey(Object key) { return map.containsKey(key); }
    @Override public Links get(Object key) { return map.get(key); }
    @Override public Set<Entry<Object, Links>> entrySet() { return map.entrySet(); }
}
