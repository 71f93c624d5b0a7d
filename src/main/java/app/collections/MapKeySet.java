/*
 * Presents the keys of an N.c_2 map as a set: getSize() returns the map's b field, contains defers to
 * the map's containsKey, and iterator builds an O.c_2 over the map together with keyType.
 */
package app.collections;

import kotlin.collections.AbstractSet;

import java.util.Iterator;

public final class MapKeySet extends AbstractSet implements L.b_2 {
    public static final MapKeySet EMPTY = new MapKeySet(P.b_2.a, P.b_2.a, N.c_2.c);
    public final Object keyType;
    public final Object valueType;
    public final N.c_2 map;

    public MapKeySet(Object keyType, Object valueType, N.c_2 map) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.b;
    }

    @Override
    public final boolean contains(Object key) {
        return this.map.containsKey(key);
    }

    @Override
    public final Iterator iterator() {
        return new O.c_2(this.keyType, this.map);
    }
}
