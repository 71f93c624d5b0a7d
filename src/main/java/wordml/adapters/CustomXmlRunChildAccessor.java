/*
 * Maps a selector to one index-based read or insert on the children of a custom XML run element
 * and applies it to the Function's argument. Get cases return the child already at the index. The
 * insertNew cases add a child at that index and return it. Proof errors (0) and custom XML
 * move-from-range-end (27) only have getters in this table. Bookmark end is read at 5 but inserted
 * at 14.
 */
package wordml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

public final class CustomXmlRunChildAccessor implements Function
{
    /**
     * Selectors above 28, and negative ones, fall to the default case and insert a custom XML
     * move-from-range-start child; its getter is at 28.
     */
    public final int selector;
    public final CTCustomXmlRunImpl target;

    public CustomXmlRunChildAccessor(CTCustomXmlRunImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        // The index arrives as Object and is unboxed on every path, so a non-Integer argument
        // throws a ClassCastException.
        switch (selector)
        {
            case 0:
                return target.getProofErrArray((int) index);
            case 1:
                return target.getCommentRangeEndArray((int) index);
            case 2:
                return target.insertNewCommentRangeEnd((int) index);
            case 3:
                return target.getPermEndArray((int) index);
            case 4:
                return target.insertNewPermEnd((int) index);
            case 5:
                return target.getBookmarkEndArray((int) index);
            case 6:
                return target.getCustomXmlMoveToRangeEndArray((int) index);
            case 7:
                return target.insertNewCustomXmlMoveToRangeEnd((int) index);
            case 8:
                return target.getRArray((int) index);
            case 9:
                return target.insertNewR((int) index);
            case 10:
                return target.getSdtArray((int) index);
            case 11:
                return target.insertNewSdt((int) index);
            // Selectors 12 and 13 read and insert deleted-content children. No case in this table
            // removes a child.
            case 12:
                return target.getDelArray((int) index);
            case 13:
                return target.insertNewDel((int) index);
            case 14:
                return target.insertNewBookmarkEnd((int) index);
            case 15:
                return target.getCustomXmlMoveToRangeStartArray((int) index);
            case 16:
                return target.insertNewCustomXmlMoveToRangeStart((int) index);
            case 17:
                return target.getCustomXmlArray((int) index);
            case 18:
                return target.insertNewCustomXml((int) index);
            // Selectors 19 and 20 reach simple field children, the element type that
            // SimpleFieldIndexedAccessor and SimpleFieldIndexedSetter work on.
            case 19:
                return target.getFldSimpleArray((int) index);
            case 20:
                return target.insertNewFldSimple((int) index);
            case 21:
                return target.getCommentRangeStartArray((int) index);
            case 22:
                return target.insertNewCommentRangeStart((int) index);
            case 23:
                return target.getBdoArray((int) index);
            case 24:
                return target.insertNewBdo((int) index);
            case 25:
                return target.getMoveFromArray((int) index);
            case 26:
                return target.insertNewMoveFrom((int) index);
            case 27:
                return target.getCustomXmlMoveFromRangeEndArray((int) index);
            case 28:
                return target.getCustomXmlMoveFromRangeStartArray((int) index);
            default:
                return target.insertNewCustomXmlMoveFromRangeStart((int) index);
        }
    }
}
