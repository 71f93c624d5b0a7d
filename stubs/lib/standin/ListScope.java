// Stand-in runtime: a lazy list; every item is composed (nothing scrolls), each in a group of its key.
package standin;

import java.util.ArrayList;
import lazy.LazyItemScope;
import java.util.List;

public final class ListScope implements lazy.ItemListScope, lazy.LazyListScope, LazyItemScope {
    private final List<Object[]> items = new ArrayList<>();

    @Override
    public void items(int count, Object key, Object contentType, Object content) { items.add(new Object[] {count, key, content}); }

    // LazyColumn/LazyRow: content is the LazyListScope block (one argument); kind names the node.
    public static UiNode list(Object composer, String kind, Object modifier, Object content) {
        UiNode n = Engine.open(composer, kind);
        n.setModifier(modifier);
        ListScope scope = new ListScope();
        Fn.call(content, scope);
        for (Object[] it : scope.items)
            for (int i = 0; i < (Integer) it[0]; i++) {
                Engine.group(composer, it[1] == null ? (Object) i : Fn.call(it[1], i));
                Fn.call(it[2], scope, i, composer, 0);
                Engine.endGroup(composer);
            }
        Engine.close(composer);
        return n;
    }
}
