/*
 * Presents the keys of a PersistentHashMap as a set: getSize() returns the map's size field, contains
 * defers to the map's containsKey, and iterator builds a PersistentOrderedSetIterator over the map
 * together with keyType.
 */
package app.collections;

import kotlin.collections.AbstractSet;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import kotlinx.collections.immutable.internal.EndOfChain;
import runtime.PersistentHashMap;

import java.util.Iterator;

public final class MapKeySet extends AbstractSet implements ImmutableSet {
    public static final MapKeySet EMPTY = new MapKeySet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, PersistentHashMap.EMPTY);
    public final Object keyType;
    public final Object valueType;
    public final PersistentHashMap map;

    public MapKeySet(Object keyType, Object valueType, PersistentHashMap map) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        return new PersistentOrderedSetIterator(this.keyType, this.map);
    }
}
