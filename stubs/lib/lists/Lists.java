// Stand-in for kotlin.collections.CollectionsKt.listOf (readable name).
package lists;

public final class Lists {
    public static java.util.List<Object> listOf(Object element) { return S0.b_2.J(element); }
}
