/*
 * Exposes the run-property child lists of a run properties element by index through a raw
 * Function. The selector names the property list and chooses between fetching the entry at the
 * index and inserting a new entry there and returning it. Fit text (0) and effect (27) only have
 * getters. Outline's insert is at 14, apart from its getter at 5. Results come back as Object, so
 * callers must cast them to the expected property type.
 */
package wordml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl;

public final class RunPropertiesAccessor implements Function
{
    /**
     * Any value outside 0 to 28 falls to the default case and inserts a complex-script bold entry.
     * A wrong selector therefore changes the element instead of failing.
     */
    public final int selector;
    public final CTRPrImpl target;

    public RunPropertiesAccessor(CTRPrImpl target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply(Object index)
    {
        // The index is unboxed first, so a null argument throws a NullPointerException before any
        // property list is touched.
        switch (selector)
        {
            case 0:
                return target.getFitTextArray((int) index);
            case 1:
                return target.getKernArray((int) index);
            case 2:
                return target.insertNewKern((int) index);
            case 3:
                return target.getSzCsArray((int) index);
            case 4:
                return target.insertNewSzCs((int) index);
            case 5:
                return target.getOutlineArray((int) index);
            case 6:
                return target.getICsArray((int) index);
            case 7:
                return target.insertNewICs((int) index);
            case 8:
                return target.getCapsArray((int) index);
            case 9:
                return target.insertNewCaps((int) index);
            case 10:
                return target.getShadowArray((int) index);
            case 11:
                return target.insertNewShadow((int) index);
            case 12:
                return target.getHighlightArray((int) index);
            case 13:
                return target.insertNewHighlight((int) index);
            case 14:
                return target.insertNewOutline((int) index);
            case 15:
                return target.getVertAlignArray((int) index);
            case 16:
                return target.insertNewVertAlign((int) index);
            case 17:
                return target.getShdArray((int) index);
            case 18:
                return target.insertNewShd((int) index);
            case 19:
                return target.getRtlArray((int) index);
            case 20:
                return target.insertNewRtl((int) index);
            case 21:
                return target.getEmbossArray((int) index);
            case 22:
                return target.insertNewEmboss((int) index);
            case 23:
                return target.getStrikeArray((int) index);
            case 24:
                return target.insertNewStrike((int) index);
            case 25:
                return target.getRStyleArray((int) index);
            case 26:
                return target.insertNewRStyle((int) index);
            case 27:
                return target.getEffectArray((int) index);
            case 28:
                return target.getBCsArray((int) index);
            default:
                return target.insertNewBCs((int) index);
        }
    }
}
