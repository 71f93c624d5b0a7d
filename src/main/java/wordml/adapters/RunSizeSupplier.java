/*
 * Returns the count of one of three child kinds of a run element, read fresh on each call and
 * boxed as an Integer: selector 0 counts comment references, 1 counts rendered page breaks, and
 * any other value counts deleted text.
 */
package wordml.adapters;

import java.util.function.Supplier;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RunSizeSupplier implements Supplier
{
    public final int selector;
    public final CTRImpl target;

    public RunSizeSupplier(CTRImpl target, int selector)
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
                return target.sizeOfCommentReferenceArray();
            case 1:
                return target.sizeOfLastRenderedPageBreakArray();
            default:
                return target.sizeOfDelTextArray();
        }
    }
}
