/*
 * Checks that MapKeySet walks a persistent ordered map's links from a first to a last key, giving
 * size, membership and iteration in link order, and that EMPTY holds nothing.
 */
package app.collections;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.Links;
import kotlinx.collections.immutable.internal.EndOfChain;
import runtime.PersistentHashMap;
import org.junit.Test;

public class MapKeySetTest {
    static final Object END = EndOfChain.INSTANCE;

    @Test public void keysFollowTheLinksFromTheFirstKey() {
        // Each Links holds the previous and next key, with END at both ends, so the chain runs a,
        // b, c.
        PersistentHashMap map = new PersistentHashMap(Map.of("a", new Links(END, "b"), "b", new Links("a", "c"), "c", new Links("b", END)));
        MapKeySet keys = new MapKeySet("a", "c", map);
        assertEquals(3, keys.size());
        assertTrue(keys.contains("b"));
        assertFalse(keys.contains("z"));
        List<Object> order = new ArrayList<>();
        keys.forEach(order::add);
        assertEquals(List.of("a", "b", "c"), order);
    }

    @Test public void emptySetHasNoKeys() {
        assertEquals(0, MapKeySet.EMPTY.size());
        assertFalse(MapKeySet.EMPTY.iterator().hasNext());
        // Even END itself is not a member of the empty set.
        assertFalse(MapKeySet.EMPTY.contains(END));
    }
}
