// Stand-in for kotlin.collections.AbstractMap (obfuscated name).
package W1;

public abstract class f_2<K, V> extends kotlin.collections.AbstractMap<K, V> {}
