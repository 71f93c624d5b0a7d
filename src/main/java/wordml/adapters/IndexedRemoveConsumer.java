/*
 * Routes one argument to one of thirty unrelated single-argument actions on a stored target,
 * chosen by selector. Selectors 0 to 13 remove the child at an int index from a WordprocessingML
 * element. Selector 14 lists a tar entry, 26 to 28 add an enum constant, feed a consumer or start
 * an initializer; 15 to 18, 24 and 25 would need state that their libraries keep private, and
 * throw. The remaining selectors add a suppressed exception, a file filter or an observer, or
 * print a line. The caller must pair each selector with a target of
 * the matching class.
 */
package wordml.adapters;

import java.io.IOException;
import java.io.PrintStream;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.function.Consumer;

import org.apache.commons.compress.archivers.Lister;
import org.apache.commons.compress.archivers.dump.DumpArchiveEntry;
import org.apache.commons.compress.archivers.dump.DumpArchiveInputStream;
import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipFile;
import org.apache.commons.compress.harmony.pack200.CPMethodOrField;
import org.apache.commons.compress.harmony.pack200.CPSignature;
import org.apache.commons.compress.harmony.pack200.CpBands;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.monitor.FileAlterationMonitor;
import org.apache.commons.io.monitor.FileAlterationObserver;
import org.apache.commons.lang3.ArchUtils;
import org.apache.commons.lang3.CharSet;
import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.arch.Processor;
import org.apache.commons.lang3.concurrent.BackgroundInitializer;
import org.apache.commons.lang3.concurrent.MultiBackgroundInitializer;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCommentsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFootnotesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTLatentStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtComboBoxImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtDropDownListImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtEndPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSmartTagPrImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStyleImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTStylesImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTabsImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTTblGridBaseImpl;

public final class IndexedRemoveConsumer implements Consumer
{
    /**
     * Picks the action. Each case casts the target and the argument to its own types, so a
     * mismatched pair fails with a ClassCastException when accept runs, not at construction.
     */
    public final int selector;
    /**
     * Held as Object so that one class can serve every case. Its required type is set only by the
     * selector.
     */
    public final Object target;

    public IndexedRemoveConsumer(Object target, int selector)
    {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(Object o)
    {
        switch (selector)
        {
            // The index cases unbox the argument with (int), so it must be a non-null Integer.
            case 0:
                ((CTCommentsImpl)target).removeComment((int)o);
                // Each break stops fall-through. Without it, a removal would run on into the next
                // case and cast the same target to an unrelated class.
                break;
            case 1:
                ((CTCustomXmlPrImpl)target).removeAttr((int)o);
                break;
            case 2:
                ((CTEndnotesImpl)target).removeEndnote((int)o);
                break;
            case 3:
                ((CTFootnotesImpl)target).removeFootnote((int)o);
                break;
            case 4:
                ((CTLatentStylesImpl)target).removeLsdException((int)o);
                break;
            case 5:
                ((CTNumImpl)target).removeLvlOverride((int)o);
                break;
            case 6:
                ((CTSdtComboBoxImpl)target).removeListItem((int)o);
                break;
            case 7:
                ((CTSdtDropDownListImpl)target).removeListItem((int)o);
                break;
            case 8:
                ((CTSdtEndPrImpl)target).removeRPr((int)o);
                break;
            case 9:
                ((CTSmartTagPrImpl)target).removeAttr((int)o);
                break;
            case 10:
                ((CTStyleImpl)target).removeTblStylePr((int)o);
                break;
            case 11:
                ((CTStylesImpl)target).removeStyle((int)o);
                break;
            case 12:
                ((CTTabsImpl)target).removeTab((int)o);
                break;
            case 13:
                ((CTTblGridBaseImpl)target).removeGridCol((int)o);
                break;
            case 14:
                // Here the argument is a tar entry object rather than an index; its name is listed.
                System.out.println(((TarArchiveEntry)o).getName());
                break;
            case 15:
                throw new UnsupportedOperationException("DumpArchiveInputStream keeps its pending entries private");
            case 16:
                throw new UnsupportedOperationException("ZipFile keeps its name map private");
            case 17:
                throw new UnsupportedOperationException("CpBands keeps its UTF-8 pool private");
            case 18:
                throw new UnsupportedOperationException("CpBands keeps its index maps private");
            case 19:
                ((Exception)target).addSuppressed((IOException)o);
                break;
            case 20:
                ((IOException)target).addSuppressed((IOException)o);
                break;
            case 21:
                ((AndFileFilter)target).addFileFilter((IOFileFilter)o);
                break;
            case 22:
                ((OrFileFilter)target).addFileFilter((IOFileFilter)o);
                break;
            case 23:
                ((FileAlterationMonitor)target).addObserver((FileAlterationObserver)o);
                break;
            case 24:
                throw new UnsupportedOperationException("ArchUtils keeps its processor table private");
            case 25:
                throw new UnsupportedOperationException("CharSet.add is protected");
            case 26:
                ((EnumSet)target).add(java.util.Objects.requireNonNull((Enum)o,"constant"));
                break;
            case 27:
                // The only case that passes the argument on without casting it, so any object type
                // is accepted here.
                Functions.accept((Functions.FailableConsumer)target,o);
                break;
            case 28:
                {BackgroundInitializer bi=(BackgroundInitializer)o;if(bi.getExternalExecutor()==null)bi.setExternalExecutor((ExecutorService)target);bi.start();}
                break;
            // Every selector above 28, and every negative selector, prints the argument. The
            // target must then be a PrintStream and the argument a String or null.
            default:
                ((PrintStream)target).println((String)o);
        }
    }
}
