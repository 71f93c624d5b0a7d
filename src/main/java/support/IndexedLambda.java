// A lazy list's key for the item at an index: the key function applied to the item, as items(list, key) gives.
package support;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IndexedLambda implements Function1 {
    public final kotlin.jvm.functions.Function1<Object, Object> key;
    public final List<?> items;
    public final int kind;

    public IndexedLambda(kotlin.jvm.functions.Function1<Object, Object> key, List<?> items, int kind) {
        this.key = key;
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
