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
    public final Object apply(Object o)
    {
        // The index arrives as Object and is unboxed on every path, so a non-Integer argument
        // throws a ClassCastException.
        switch (selector)
        {
            case 0:
                return target.getProofErrArray((int) o);
            case 1:
                return target.getCommentRangeEndArray((int) o);
            case 2:
                return target.insertNewCommentRangeEnd((int) o);
            case 3:
                return target.getPermEndArray((int) o);
            case 4:
                return target.insertNewPermEnd((int) o);
            case 5:
                return target.getBookmarkEndArray((int) o);
            case 6:
                return target.getCustomXmlMoveToRangeEndArray((int) o);
            case 7:
                return target.insertNewCustomXmlMoveToRangeEnd((int) o);
            case 8:
                return target.getRArray((int) o);
            case 9:
                return target.insertNewR((int) o);
            case 10:
                return target.getSdtArray((int) o);
            case 11:
                return target.insertNewSdt((int) o);
            // Selectors 12 and 13 read and insert deleted-content children. No case in this table
            // removes a child.
            case 12:
                return target.getDelArray((int) o);
            case 13:
                return target.insertNewDel((int) o);
            case 14:
                return target.insertNewBookmarkEnd((int) o);
            case 15:
                return target.getCustomXmlMoveToRangeStartArray((int) o);
            case 16:
                return target.insertNewCustomXmlMoveToRangeStart((int) o);
            case 17:
                return target.getCustomXmlArray((int) o);
            case 18:
                return target.insertNewCustomXml((int) o);
            // Selectors 19 and 20 reach simple field children, the element type that
            // SimpleFieldIndexedAccessor and SimpleFieldIndexedSetter work on.
            case 19:
                return target.getFldSimpleArray((int) o);
            case 20:
                return target.insertNewFldSimple((int) o);
            case 21:
                return target.getCommentRangeStartArray((int) o);
            case 22:
                return target.insertNewCommentRangeStart((int) o);
            case 23:
                return target.getBdoArray((int) o);
            case 24:
                return target.insertNewBdo((int) o);
            case 25:
                return target.getMoveFromArray((int) o);
            case 26:
                return target.insertNewMoveFrom((int) o);
            case 27:
                return target.getCustomXmlMoveFromRangeEndArray((int) o);
            case 28:
                return target.getCustomXmlMoveFromRangeStartArray((int) o);
            default:
                return target.insertNewCustomXmlMoveFromRangeStart((int) o);
        }
    }
}
