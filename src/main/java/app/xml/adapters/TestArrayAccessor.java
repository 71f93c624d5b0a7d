/*
 * Maps an int position to a test of a TestsImpl: index 0 returns the existing test there, and any
 * other index inserts a new test at that position and returns it. The argument must be a boxed
 * Integer.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

public final class TestArrayAccessor implements Function {
    public final int index;
    public final TestsDocumentImpl.TestsImpl target;
    public TestArrayAccessor(final TestsDocumentImpl.TestsImpl target,
                             final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        switch (index) {
        case 0:
            return target.getTestArray((int)o);
        default:
            return target.insertNewTest((int)o);
        }
    }
}
