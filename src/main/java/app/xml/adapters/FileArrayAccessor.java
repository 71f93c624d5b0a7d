/*
 * Maps an int position to a file entry of a FilesImpl: selector 0 reads the existing entry there, and
 * any other selector inserts a new entry at that position and returns it.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

public final class FileArrayAccessor implements Function {
    public final int selector;
    public final TestCaseImpl.FilesImpl target;
    public FileArrayAccessor(final TestCaseImpl.FilesImpl target,
                             final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(Object position) {
        switch (selector) {
        case 0:
            return target.getFileArray((int)position);
        default:
            return target.insertNewFile((int)position);
        }
    }
}
