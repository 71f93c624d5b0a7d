// Stand-in for kotlin.collections.AbstractSet (obfuscated name): a() is its size.
package W1;

public abstract class i_2<E> extends kotlin.collections.AbstractSet<E> {
    public abstract int a();
    @Override public int getSize() { return a(); }
}
