/*
 * Reports how many child elements of one kind a hyperlink element holds, with the kind fixed by a
 * selector when the object is built. Each get() call reads the count from the element again, so
 * the value reflects any insertions or removals made since the previous call. Because the raw
 * Supplier returns Object, the int count comes back boxed as an Integer.
 */
package wordml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl;

public final class HyperlinkSizeSupplier implements Supplier
{
    /**
     * Index into the switch in get(). Values 0 to 28 each pick one child kind. Every other value,
     * whether negative or above 28, falls to the default case.
     */
    public final int selector;
    /**
     * Element whose child counts are read. It is not checked for null, so a null target only fails
     * with a NullPointerException on the first get().
     */
    public final CTHyperlinkImpl target;

    public HyperlinkSizeSupplier(CTHyperlinkImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object get()
    {
        switch (selector)
        {
            case 0:
                return target.sizeOfMoveFromArray();
            case 1:
                return target.sizeOfDelArray();
            case 2:
                return target.sizeOfMoveFromRangeStartArray();
            case 3:
                return target.sizeOfHyperlinkArray();
            case 4:
                return target.sizeOfInsArray();
            case 5:
                return target.sizeOfCustomXmlMoveToRangeStartArray();
            case 6:
                return target.sizeOfPermEndArray();
            case 7:
                return target.sizeOfMoveToRangeStartArray();
            case 8:
                return target.sizeOfProofErrArray();
            case 9:
                return target.sizeOfSmartTagArray();
            case 10:
                return target.sizeOfCustomXmlMoveToRangeEndArray();
            case 11:
                return target.sizeOfDirArray();
            case 12:
                return target.sizeOfSubDocArray();
            case 13:
                return target.sizeOfOMathArray();
            case 14:
                return target.sizeOfMoveToRangeEndArray();
            case 15:
                return target.sizeOfCustomXmlDelRangeStartArray();
            case 16:
                return target.sizeOfCustomXmlDelRangeEndArray();
            case 17:
                return target.sizeOfPermStartArray();
            case 18:
                return target.sizeOfMoveFromRangeEndArray();
            case 19:
                return target.sizeOfBookmarkStartArray();
            case 20:
                return target.sizeOfRArray();
            case 21:
                return target.sizeOfCommentRangeEndArray();
            case 22:
                return target.sizeOfCustomXmlMoveFromRangeStartArray();
            case 23:
                return target.sizeOfSdtArray();
            case 24:
                return target.sizeOfCustomXmlInsRangeStartArray();
            case 25:
                return target.sizeOfCustomXmlMoveFromRangeEndArray();
            case 26:
                return target.sizeOfBookmarkEndArray();
            case 27:
                return target.sizeOfBdoArray();
            case 28:
                return target.sizeOfCommentRangeStartArray();
            // Catches 29 and every unlisted selector. An out-of-range selector therefore returns
            // the custom XML insert-range-end count instead of failing.
            default:
                return target.sizeOfCustomXmlInsRangeEndArray();
        }
    }
}
