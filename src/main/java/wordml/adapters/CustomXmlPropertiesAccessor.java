/*
 * Reads or inserts an attribute child of a custom XML properties element at the given index.
 * Selector 0 returns the existing attribute, and any other value inserts a new one there and
 * returns it.
 */
package wordml.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;

public final class CustomXmlPropertiesAccessor implements Function
{
    public final int selector;
    public final CTCustomXmlPrImpl target;

    public CustomXmlPropertiesAccessor(CTCustomXmlPrImpl target, int selector)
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
                return target.getAttrArray((int) index);
            default:
                return target.insertNewAttr((int) index);
        }
    }
}
