// Stand-in for Compose runtime's ImmutableList (obfuscated name): a() is its size; hands on to kotlinx-collections-immutable.
package M

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

class c_2<E>(items: List<E>) : ImmutableList<E> by items.toPersistentList() {
    fun a(): Int = size
}
