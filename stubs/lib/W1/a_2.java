// Stand-in for kotlin.collections.AbstractCollection (obfuscated name).
package W1;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {}
