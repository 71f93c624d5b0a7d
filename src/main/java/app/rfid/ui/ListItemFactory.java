// A lazy list's content type for the item at an index: none (null), as items(list) gives when no contentType is passed; ListItemLambda is this class.
package app.rfid.ui;

import java.util.List;

public final class ListItemFactory implements h2.c_2 {
    public final List<?> items;
    public final int kind;

    public ListItemFactory(List<?> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object k(Object index) {
        return null;
    }
}
