// Stand-in for kotlin.collections.AbstractList (obfuscated name): a() is its size.
package W1;

public abstract class e_2<E> extends kotlin.collections.AbstractList<E> {
    public abstract int a();
    @Override public int getSize() { return a(); }
}
