/*
 * Handles four index-based hyperlink child kinds as read and insert pairs: custom XML
 * insert-range-end, simple fields, move-to and math paragraphs. Even selectors read the child at
 * the index, and odd ones insert a new child there and return it. Any value above 6, or below 0,
 * inserts a math paragraph. The argument must be a non-null Integer.
 */
package wordml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkMathAccessor implements Function
{
    public final int selector;
    public final CTHyperlinkImpl target;

    public HyperlinkMathAccessor(CTHyperlinkImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        switch (selector)
        {
            case 0:
                return target.getCustomXmlInsRangeEndArray((int) index);
            case 1:
                return target.insertNewCustomXmlInsRangeEnd((int) index);
            case 2:
                return target.getFldSimpleArray((int) index);
            case 3:
                return target.insertNewFldSimple((int) index);
            case 4:
                return target.getMoveToArray((int) index);
            case 5:
                return target.insertNewMoveTo((int) index);
            case 6:
                return target.getOMathParaArray((int) index);
            default:
                return target.insertNewOMathPara((int) index);
        }
    }
}
