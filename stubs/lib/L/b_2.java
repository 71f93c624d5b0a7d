// Stand-in for Compose runtime's PersistentSet type (obfuscated name), over kotlinx-collections-immutable.
package L;

public interface b_2<E> extends kotlinx.collections.immutable.ImmutableSet<E> {
}
