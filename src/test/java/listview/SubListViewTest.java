/*
 * Checks SubListView as a window over LIST. Indexes shift by the start offset, a subList of a view
 * wraps LIST directly, and indexes and ranges are checked against the view's own bounds.
 */
package listview;

import static org.junit.Assert.*;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;
import java.util.List;
import org.junit.Test;

public class SubListViewTest {
    static final ImmutableList<Integer> LIST = ExtensionsKt.toImmutableList(List.of(0, 1, 2, 3, 4, 5, 6));

    @Test public void viewShiftsIndexesIntoTheList() {
        SubListView v = new SubListView(LIST, 2, 5);
        assertEquals(3, v.size());
        assertEquals(2, v.get(0));
        assertEquals(List.of(2, 3, 4), v);
    }

    @Test public void nestedViewPointsAtTheListItself() {
        List nested = new SubListView(LIST, 2, 6).subList(1, 3);
        assertEquals(List.of(3, 4), nested);
        // The nested view's list is LIST itself, not the outer view. So 1..3 of the 2..6 view maps
        // to 3..5 of LIST.
        assertSame(LIST, ((SubListView) nested).list);
    }

    @Test public void rangesAreCheckedAgainstTheView() {
        SubListView v = new SubListView(LIST, 2, 5);
        assertThrows(IndexOutOfBoundsException.class, () -> v.get(3));
        assertThrows(IndexOutOfBoundsException.class, () -> v.get(-1));
        // subList(0, 4) would map to LIST 2..6, which LIST could serve, but the view holds only 3
        // items.
        assertThrows(IndexOutOfBoundsException.class, () -> v.subList(0, 4));
        assertThrows(IllegalArgumentException.class, () -> v.subList(2, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> new SubListView(LIST, 5, 8));
    }
}
