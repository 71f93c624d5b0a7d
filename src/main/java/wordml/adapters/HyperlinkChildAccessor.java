/*
 * Gives read or insert access by index to many kinds of hyperlink children through a raw Function.
 * The selector fixes both the child kind and the operation. Getter cases return the child already
 * at the index. The insertNew cases create a new child at that index and return it, so applying
 * them changes the element. Reads and inserts do not alternate evenly, so each selector must be
 * checked case by case.
 */
package wordml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkChildAccessor implements Function
{
    /**
     * Values 0 to 28 are listed explicitly. Any other value, including a negative one, inserts a
     * new custom XML child.
     */
    public final int selector;
    public final CTHyperlinkImpl target;

    public HyperlinkChildAccessor(CTHyperlinkImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        // The argument is unboxed to int on every path, so it must be a non-null Integer.
        switch (selector)
        {
            case 0:
                return target.getMoveToRangeEndArray((int) index);
            case 1:
                return target.insertNewMoveToRangeEnd((int) index);
            // Selectors 2 and 7 only insert. No getter case exists here for custom XML
            // delete-range-start or move-from-range-start.
            case 2:
                return target.insertNewCustomXmlDelRangeStart((int) index);
            case 3:
                return target.getCustomXmlDelRangeEndArray((int) index);
            case 4:
                return target.insertNewCustomXmlDelRangeEnd((int) index);
            case 5:
                return target.getPermStartArray((int) index);
            case 6:
                return target.insertNewPermStart((int) index);
            case 7:
                return target.insertNewCustomXmlMoveFromRangeStart((int) index);
            case 8:
                return target.getMoveFromRangeEndArray((int) index);
            case 9:
                return target.insertNewMoveFromRangeEnd((int) index);
            case 10:
                return target.getBookmarkStartArray((int) index);
            case 11:
                return target.insertNewBookmarkStart((int) index);
            case 12:
                return target.getRArray((int) index);
            case 13:
                return target.insertNewR((int) index);
            case 14:
                return target.getCommentRangeEndArray((int) index);
            case 15:
                return target.insertNewCommentRangeEnd((int) index);
            case 16:
                return target.getSdtArray((int) index);
            case 17:
                return target.insertNewSdt((int) index);
            case 18:
                return target.getCustomXmlInsRangeStartArray((int) index);
            case 19:
                return target.insertNewCustomXmlInsRangeStart((int) index);
            // Selector 20 reads custom XML children, but their insert is the default case, not 21.
            // Selectors 21 and 22 belong to custom XML move-from-range-end.
            case 20:
                return target.getCustomXmlArray((int) index);
            case 21:
                return target.getCustomXmlMoveFromRangeEndArray((int) index);
            case 22:
                return target.insertNewCustomXmlMoveFromRangeEnd((int) index);
            case 23:
                return target.getBookmarkEndArray((int) index);
            case 24:
                return target.insertNewBookmarkEnd((int) index);
            case 25:
                return target.getBdoArray((int) index);
            case 26:
                return target.insertNewBdo((int) index);
            case 27:
                return target.getCommentRangeStartArray((int) index);
            case 28:
                return target.insertNewCommentRangeStart((int) index);
            default:
                return target.insertNewCustomXml((int) index);
        }
    }
}
