/*
 * Gives index-based access to a simple field element's children through a raw Function whose
 * argument is the index. Even selectors 0 to 6 fetch the existing child at that index. Odd
 * selectors insert a new child there and return it. Any value of 7 or above, or below 0, falls to
 * inserting a bookmark start.
 */
package wordml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldIndexedAccessor implements Function
{
    public final int selector;
    public final CTSimpleFieldImpl target;

    public SimpleFieldIndexedAccessor(CTSimpleFieldImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        // Every path unboxes the argument with (int), so a null argument throws a
        // NullPointerException and a non-Integer argument throws a ClassCastException.
        switch (selector)
        {
            case 0:
                return target.getCustomXmlMoveToRangeEndArray((int) index);
            case 1:
                return target.insertNewCustomXmlMoveToRangeEnd((int) index);
            case 2:
                return target.getBookmarkEndArray((int) index);
            case 3:
                return target.insertNewBookmarkEnd((int) index);
            case 4:
                return target.getMoveFromArray((int) index);
            case 5:
                return target.insertNewMoveFrom((int) index);
            case 6:
                return target.getBookmarkStartArray((int) index);
            default:
                return target.insertNewBookmarkStart((int) index);
        }
    }
}
