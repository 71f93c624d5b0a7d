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
    public final Object apply(Object o)
    {
        // The index is unboxed first, so a null argument throws a NullPointerException before any
        // property list is touched.
        switch (selector)
        {
            case 0:
                return target.getFitTextArray((int) o);
            case 1:
                return target.getKernArray((int) o);
            case 2:
                return target.insertNewKern((int) o);
            case 3:
                return target.getSzCsArray((int) o);
            case 4:
                return target.insertNewSzCs((int) o);
            case 5:
                return target.getOutlineArray((int) o);
            case 6:
                return target.getICsArray((int) o);
            case 7:
                return target.insertNewICs((int) o);
            case 8:
                return target.getCapsArray((int) o);
            case 9:
                return target.insertNewCaps((int) o);
            case 10:
                return target.getShadowArray((int) o);
            case 11:
                return target.insertNewShadow((int) o);
            case 12:
                return target.getHighlightArray((int) o);
            case 13:
                return target.insertNewHighlight((int) o);
            case 14:
                return target.insertNewOutline((int) o);
            case 15:
                return target.getVertAlignArray((int) o);
            case 16:
                return target.insertNewVertAlign((int) o);
            case 17:
                return target.getShdArray((int) o);
            case 18:
                return target.insertNewShd((int) o);
            case 19:
                return target.getRtlArray((int) o);
            case 20:
                return target.insertNewRtl((int) o);
            case 21:
                return target.getEmbossArray((int) o);
            case 22:
                return target.insertNewEmboss((int) o);
            case 23:
                return target.getStrikeArray((int) o);
            case 24:
                return target.insertNewStrike((int) o);
            case 25:
                return target.getRStyleArray((int) o);
            case 26:
                return target.insertNewRStyle((int) o);
            case 27:
                return target.getEffectArray((int) o);
            case 28:
                return target.getBCsArray((int) o);
            default:
                return target.insertNewBCs((int) o);
        }
    }
}
