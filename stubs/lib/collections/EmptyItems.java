// Stand-in for kotlin.collections.EmptyList (readable name; the same object as W1.v_2.a).
package collections;

public final class EmptyItems {
    public static final java.util.List<Object> INSTANCE = W1.v_2.a;
}
