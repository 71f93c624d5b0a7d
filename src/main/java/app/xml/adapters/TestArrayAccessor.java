/*
 * Maps an int position to a test of a TestsImpl: selector 0 returns the existing test there, and any
 * other selector inserts a new test at that position and returns it. The argument must be a boxed
 * Integer.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

public final class TestArrayAccessor implements Function {
    public final int selector;
    public final TestsDocumentImpl.TestsImpl target;
    public TestArrayAccessor(final TestsDocumentImpl.TestsImpl target,
                             final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object position) {
        switch (selector) {
        case 0:
            return target.getTestArray((int)position);
        default:
            return target.insertNewTest((int)position);
        }
    }
}
