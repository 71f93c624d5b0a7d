/*
 * Exercises small adapters over the generated WordprocessingML impl classes. Each adapter is built
 * from an element and an int code that picks the child kind and the operation: add at an index,
 * read at an index, count, set or remove. Most tests pair two adapters and use assertSame to show
 * that one reads what the other added, which ties two codes to the same child list. Counts use
 * distinct numbers per kind, so a code wired to the wrong list shows up.
 */
package wordml.adapters;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.function.Function;
import java.util.function.Supplier;
import org.junit.Test;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.*;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.*;

public class WordmlAdaptersTest {
    /**
     * Each test starts from a fresh, empty hyperlink, so every count and index below starts at
     * zero.
     */
    static CTHyperlinkImpl link() { return (CTHyperlinkImpl) CTHyperlink.Factory.newInstance(); }

    @Test public void hyperlinkRunsAreInsertedReadAndCounted() {
        CTHyperlinkImpl h = link();
        // Code 13 adds a run at the given index and returns it; code 12 reads the run at that
        // index.
        Function insert = new HyperlinkChildAccessor(h, 13), read = new HyperlinkChildAccessor(h, 12);
        // Both adds use index 0, so the second pushes the first to index 1. That is why read(0)
        // gives second and read(1) gives first.
        Object first = insert.apply(0), second = insert.apply(0);
        // Size code 20 reports 2, the two runs just added.
        assertEquals(2, new HyperlinkSizeSupplier(h, 20).get());
        assertSame(second, read.apply(0));
        assertSame(first, read.apply(1));
    }

    @Test public void defaultBranchesReachTheirOwnKinds() {
        CTHyperlinkImpl h = link();
        // Java evaluates the left call first, and on a fresh element a read would throw. So each
        // assertSame here passes only if its first call adds a child and its second call reads
        // that same kind back at index 0.
        assertSame(new HyperlinkChildAccessor(h, -1).apply(0), new HyperlinkChildAccessor(h, 20).apply(0));
        assertSame(new HyperlinkMathAccessor(h, 7).apply(0), new HyperlinkMathAccessor(h, 6).apply(0));
        Supplier insEnds = new HyperlinkSizeSupplier(h, 29);
        // The count for code 29 stays 0 until math accessor code 1 adds an element, so both codes
        // address one child list.
        assertEquals(0, insEnds.get());
        new HyperlinkMathAccessor(h, 1).apply(0);
        assertEquals(1, insEnds.get());
        CTRPrImpl pr = (CTRPrImpl) CTRPr.Factory.newInstance();
        // Code 29 adds the element that the generated getter getBCsArray(0) then returns.
        assertSame(new RunPropertiesAccessor(pr, 29).apply(0), pr.getBCsArray(0));
        CTCustomXmlRunImpl run = (CTCustomXmlRunImpl) CTCustomXmlRun.Factory.newInstance();
        assertSame(new CustomXmlRunChildAccessor(run, 29).apply(0), new CustomXmlRunChildAccessor(run, 28).apply(0));
        CTSimpleFieldImpl fld = (CTSimpleFieldImpl) CTSimpleField.Factory.newInstance();
        assertSame(new SimpleFieldIndexedAccessor(fld, 7).apply(0), new SimpleFieldIndexedAccessor(fld, 6).apply(0));
    }

    @Test public void splitPairsReadWhatTheirInsertAdded() {
        CTRPrImpl pr = (CTRPrImpl) CTRPr.Factory.newInstance();
        // Code 14 adds and code 5 reads the same kind, on run properties and on custom XML runs
        // alike.
        assertSame(new RunPropertiesAccessor(pr, 14).apply(0), new RunPropertiesAccessor(pr, 5).apply(0));
        CTCustomXmlRunImpl run = (CTCustomXmlRunImpl) CTCustomXmlRun.Factory.newInstance();
        assertSame(new CustomXmlRunChildAccessor(run, 14).apply(0), new CustomXmlRunChildAccessor(run, 5).apply(0));
    }

    @Test public void runSizesCountEachKind() {
        CTRImpl r = (CTRImpl) CTR.Factory.newInstance();
        r.addNewCommentReference();
        r.addNewLastRenderedPageBreak();
        r.addNewLastRenderedPageBreak();
        r.addNewDelText();
        r.addNewDelText();
        r.addNewDelText();
        // The three kinds hold 1, 2 and 3 elements. Code 0 must count comment references, code 1
        // last rendered page breaks and code 5 deleted texts.
        assertEquals(1, new RunSizeSupplier(r, 0).get());
        assertEquals(2, new RunSizeSupplier(r, 1).get());
        assertEquals(3, new RunSizeSupplier(r, 5).get());
    }

    @Test public void simpleFieldSetterReplacesAndChecksTheValueType() {
        CTSimpleFieldImpl fld = (CTSimpleFieldImpl) CTSimpleField.Factory.newInstance();
        // Code 7 first fills index 0, which setter code 3 then replaces; the new name is read back
        // through getBookmarkStartArray.
        new SimpleFieldIndexedAccessor(fld, 7).apply(0);
        CTBookmark mark = CTBookmark.Factory.newInstance();
        mark.setName("tag");
        new SimpleFieldIndexedSetter(fld, 3).accept(0, mark);
        assertEquals("tag", fld.getBookmarkStartArray(0).getName());
        new SimpleFieldIndexedAccessor(fld, 5).apply(0);
        // After code 5 adds a child at index 0, setter code 2 rejects a CTBookmark with
        // ClassCastException, so it takes another value type.
        assertThrows(ClassCastException.class, () -> new SimpleFieldIndexedSetter(fld, 2).accept(0, mark));
    }

    @Test public void removeConsumerRemovesByIndexAndPrintsByDefault() {
        CTCustomXmlPrImpl pr = (CTCustomXmlPrImpl) CTCustomXmlPr.Factory.newInstance();
        Function add = new CustomXmlPropertiesAccessor(pr, 1);
        add.apply(0);
        Object kept = add.apply(1);
        // Attributes were added at 0 and 1. Removing index 0 shifts the kept one down to index 0,
        // where read code 0 finds it, and leaves a size of 1.
        new IndexedRemoveConsumer(pr, 1).accept(0);
        assertSame(kept, new CustomXmlPropertiesAccessor(pr, 0).apply(0));
        assertEquals(1, pr.sizeOfAttrArray());
        CTTabsImpl tabs = (CTTabsImpl) CTTabs.Factory.newInstance();
        tabs.addNewTab();
        // Code 12 removes a tab from a tabs element, leaving none.
        new IndexedRemoveConsumer(tabs, 12).accept(0);
        assertEquals(0, tabs.sizeOfTabArray());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // With a PrintStream and code 30, the consumer prints its argument: the output is the
        // argument followed by the platform line separator.
        new IndexedRemoveConsumer(new PrintStream(out, true), 30).accept("line");
        assertEquals("line" + System.lineSeparator(), out.toString());
        // Code 11 does not fit a tabs element and fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new IndexedRemoveConsumer(tabs, 11).accept(0));
    }

    @Test public void badIndexesFail() {
        CTHyperlinkImpl h = link();
        Function read = new HyperlinkChildAccessor(h, 12);
        // On an empty hyperlink, reading index 0 throws IndexOutOfBoundsException.
        assertThrows(IndexOutOfBoundsException.class, () -> read.apply(0));
        // The index must be a non-null Integer: null gives NullPointerException, and the String
        // "0" gives ClassCastException.
        assertThrows(NullPointerException.class, () -> read.apply(null));
        assertThrows(ClassCastException.class, () -> new HyperlinkChildAccessor(h, 13).apply("0"));
        // None of the failed calls leaves a run behind.
        assertEquals(0, h.sizeOfRArray());
    }
}
