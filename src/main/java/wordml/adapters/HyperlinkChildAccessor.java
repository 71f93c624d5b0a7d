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
    public final Object apply(Object o)
    {
        // The argument is unboxed to int on every path, so it must be a non-null Integer.
        switch (selector)
        {
            case 0:
                return target.getMoveToRangeEndArray((int) o);
            case 1:
                return target.insertNewMoveToRangeEnd((int) o);
            // Selectors 2 and 7 only insert. No getter case exists here for custom XML
            // delete-range-start or move-from-range-start.
            case 2:
                return target.insertNewCustomXmlDelRangeStart((int) o);
            case 3:
                return target.getCustomXmlDelRangeEndArray((int) o);
            case 4:
                return target.insertNewCustomXmlDelRangeEnd((int) o);
            case 5:
                return target.getPermStartArray((int) o);
            case 6:
                return target.insertNewPermStart((int) o);
            case 7:
                return target.insertNewCustomXmlMoveFromRangeStart((int) o);
            case 8:
                return target.getMoveFromRangeEndArray((int) o);
            case 9:
                return target.insertNewMoveFromRangeEnd((int) o);
            case 10:
                return target.getBookmarkStartArray((int) o);
            case 11:
                return target.insertNewBookmarkStart((int) o);
            case 12:
                return target.getRArray((int) o);
            case 13:
                return target.insertNewR((int) o);
            case 14:
                return target.getCommentRangeEndArray((int) o);
            case 15:
                return target.insertNewCommentRangeEnd((int) o);
            case 16:
                return target.getSdtArray((int) o);
            case 17:
                return target.insertNewSdt((int) o);
            case 18:
                return target.getCustomXmlInsRangeStartArray((int) o);
            case 19:
                return target.insertNewCustomXmlInsRangeStart((int) o);
            // Selector 20 reads custom XML children, but their insert is the default case, not 21.
            // Selectors 21 and 22 belong to custom XML move-from-range-end.
            case 20:
                return target.getCustomXmlArray((int) o);
            case 21:
                return target.getCustomXmlMoveFromRangeEndArray((int) o);
            case 22:
                return target.insertNewCustomXmlMoveFromRangeEnd((int) o);
            case 23:
                return target.getBookmarkEndArray((int) o);
            case 24:
                return target.insertNewBookmarkEnd((int) o);
            case 25:
                return target.getBdoArray((int) o);
            case 26:
                return target.insertNewBdo((int) o);
            case 27:
                return target.getCommentRangeStartArray((int) o);
            case 28:
                return target.insertNewCommentRangeStart((int) o);
            default:
                return target.insertNewCustomXml((int) o);
        }
    }
}
