// Stand-in for Compose runtime's ordered-set iterator (obfuscated name): walks the links from the first key.
package O;

import kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;

public class c_2 extends PersistentOrderedSetIterator<Object> {
    public c_2(Object first, N.c_2 map) { super(first, map); }
}
