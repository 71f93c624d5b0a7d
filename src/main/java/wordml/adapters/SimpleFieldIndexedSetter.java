/*
 * Replaces the child at a given index in one of four child lists of a simple field element, using
 * a raw BiConsumer. The first argument is the index and the second is the new value. Selectors 0
 * to 2 choose custom XML move-to-range-end, bookmark end and move-from. Every other value sets a
 * bookmark start.
 */
package wordml.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldIndexedSetter implements BiConsumer
{
    public final int selector;
    public final CTSimpleFieldImpl target;

    public SimpleFieldIndexedSetter(CTSimpleFieldImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object index, Object value)
    {
        // The first argument must unbox to int and the second must match the chosen list's type.
        // Otherwise a cast fails before the element is changed.
        switch (selector)
        {
            case 0:
                target.setCustomXmlMoveToRangeEndArray((int) index, (CTMarkup) value);
                break;
            case 1:
                target.setBookmarkEndArray((int) index, (CTMarkupRange) value);
                break;
            case 2:
                target.setMoveFromArray((int) index, (CTRunTrackChange) value);
                break;
            default:
                target.setBookmarkStartArray((int) index, (CTBookmark) value);
                break;
        }
    }
}
