// A lazy list's content type for the item at an index: none (null), as items(list) gives when no contentType is passed; ListItemLambda is this class.
package app.rfid.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListItemFactory implements Function1 {
    public final List<?> items;
    public final int kind;

    public ListItemFactory(List<?> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
