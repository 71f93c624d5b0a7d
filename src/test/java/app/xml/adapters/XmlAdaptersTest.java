/*
 * Tests XmlBeans array adapters that take an owner object and an integer selector. The selector
 * decides which array property to insert, read, set or remove on, and which owner type the adapter
 * casts to. The same number can mean different owners for the setter and the remover, and giving a
 * selector the wrong owner throws ClassCastException.
 */
package app.xml.adapters;

import static org.junit.Assert.*;

import java.util.function.Function;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.*;
import org.apache.xmlbeans.impl.xb.xsdownload.*;
import org.junit.Test;
import org.openxmlformats.schemas.drawingml.x2006.main.*;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

public class XmlAdaptersTest {
    /**
     * Casts an XmlBeans instance to the implementation class the adapters take as owner.
     */
    static XmlComplexContentImpl impl(Object o) { return (XmlComplexContentImpl) o; }

    @Test public void testsAndFilesAreInsertedSetReadAndRemoved() {
        TestsDocumentImpl.TestsImpl tests = (TestsDocumentImpl.TestsImpl) TestsDocument.Tests.Factory.newInstance();
        // On the tests owner, selector 1 inserts a new element at the given index, and selector 0
        // reads the element at that index.
        Function insert = new TestArrayAccessor(tests, 1), read = new TestArrayAccessor(tests, 0);
        insert.apply(0);
        // Two inserts leave a test array of size 2.
        insert.apply(1);
        TestCase t = TestCase.Factory.newInstance();
        t.setId("t");
        // Selector 1 sets the element at index 1 to t.
        new ArraySetterAdapter(tests, 1).accept(1, t);
        assertEquals("t", ((TestCase) read.apply(1)).getId());
        // Removing index 0 shifts t down to index 0.
        new ArrayRemoverAdapter(tests, 1).accept(0);
        assertEquals(1, tests.sizeOfTestArray());
        assertEquals("t", ((TestCase) read.apply(0)).getId());

        TestCaseImpl.FilesImpl files = (TestCaseImpl.FilesImpl) TestCase.Files.Factory.newInstance();
        // For files, selector 1 inserts, and selector 0 later returns that same object rather than
        // a copy.
        Object first = new FileArrayAccessor(files, 1).apply(0);
        assertSame(first, new FileArrayAccessor(files, 0).apply(0));
        FileDesc d = FileDesc.Factory.newInstance();
        d.setFileName("a.xsd");
        // On a files owner the setter and remover use selector 0, not the 1 used for tests.
        new ArraySetterAdapter(files, 0).accept(0, d);
        assertEquals("a.xsd", files.getFileArray(0).getFileName());
        new ArrayRemoverAdapter(files, 0).accept(0);
        assertEquals(0, files.sizeOfFileArray());
    }

    @Test public void sameNumberNamesDifferentOwners() {
        DownloadedSchemaEntry entry = DownloadedSchemaEntry.Factory.newInstance();
        entry.addSchemaLocation("a");
        entry.addSchemaLocation("b");
        // Selector 3 removes the first schema location from an entry, leaving "b".
        new ArrayRemoverAdapter(impl(entry), 3).accept(0);
        assertArrayEquals(new String[]{"b"}, entry.getSchemaLocationArray());
        DownloadedSchemasDocument.DownloadedSchemas list = DownloadedSchemasDocument.DownloadedSchemas.Factory.newInstance();
        list.addNewEntry();
        // The same selector 3 on the setter replaces the list's first entry.
        new ArraySetterAdapter(impl(list), 3).accept(0, entry);
        assertArrayEquals(new String[]{"b"}, list.getEntryArray(0).getSchemaLocationArray());
        // Selector 3 on the remover casts its owner to an entry, so a list owner throws.
        assertThrows(ClassCastException.class, () -> new ArrayRemoverAdapter(impl(list), 3).accept(0));
    }

    @Test public void defaultBranchesEditFontsAndGradientStops() {
        CTFontCollection fonts = CTFontCollection.Factory.newInstance();
        fonts.addNewFont().setScript("Jpan");
        fonts.addNewFont().setScript("Hang");
        // Selector -1 removes from a font collection, and the remaining font moves to index 0.
        new ArrayRemoverAdapter(impl(fonts), -1).accept(0);
        assertEquals("Hang", fonts.getFontArray(0).getScript());
        assertEquals(1, fonts.sizeOfFontArray());
        CTGradientStopList stops = CTGradientStopList.Factory.newInstance();
        stops.addNewGs();
        CTGradientStop gs = CTGradientStop.Factory.newInstance();
        gs.setPos(50000);
        // Selector 29 sets the first gradient stop, whose position then reads back as 50000.
        new ArraySetterAdapter(impl(stops), 29).accept(0, gs);
        assertEquals(50000, ((Number) stops.getGsArray(0).getPos()).intValue());
        // The same selector on a font collection throws, so the selector and not the owner decides
        // the cast.
        assertThrows(ClassCastException.class, () -> new ArraySetterAdapter(impl(fonts), 29).accept(0, gs));
    }
}
