/*
 * Maps an int position to a file entry of a FilesImpl: index 0 reads the existing entry there, and
 * any other index inserts a new entry at that position and returns it.
 */
package app.xml.adapters;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

public final class FileArrayAccessor implements Function {
    public final int index;
    public final TestCaseImpl.FilesImpl target;
    public FileArrayAccessor(final TestCaseImpl.FilesImpl target,
                             final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public Object apply(Object o) {
        switch (index) {
        case 0:
            return target.getFileArray((int)o);
        default:
            return target.insertNewFile((int)o);
        }
    }
}
