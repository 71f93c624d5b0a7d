/*
 * Removes the element at a given position from a repeated child list of an XMLBeans object.
 * accept(position) casts target to the owner type that selector chooses and calls its indexed remove
 * method. It matches ArraySetterAdapter in purpose, but its numbering differs: for example, selector
 * 3 here removes a schema location from a downloaded schema entry, not an entry from the schema
 * list.
 */
package app.xml.adapters;

import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.Consumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemaEntryImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDLblsImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTExtensionListImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTFontCollectionImpl;

/**
 * Raw Consumer whose argument must be a boxed Integer: null throws NullPointerException on
 * unboxing, and any other type throws ClassCastException.
 */
public final class ArrayRemoverAdapter implements Consumer {
    /**
     * Every value outside 0 to 28 reaches the default branch.
     */
    public final int selector;
    /**
     * Must be an instance of the owner class the selector picks, or the cast in accept fails.
     */
    public final XmlComplexContentImpl target;
    public ArrayRemoverAdapter(final XmlComplexContentImpl target,
                               final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object position) {
        switch (selector) {
        // Cases 0 to 7 cover XMLBeans schema types and compatibility choices. Removing moves later
        // elements down one position, so a caller deleting several entries should go from the
        // highest position down.
        case 0:
            ((TestCaseImpl.FilesImpl)target).removeFile((int)position);
            break;
        case 1:
            ((TestsDocumentImpl.TestsImpl)target).removeTest((int)position);
            break;
        case 2:
            ((ExtensionconfigImpl)target).removeInterface((int)position);
            break;
        case 3:
            ((DownloadedSchemaEntryImpl)target).removeSchemaLocation((int)position);
            break;
        case 4:
            ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target).removeEntry((int)position);
            break;
        case 5:
            ((KeybaseImpl)target).removeField((int)position);
            break;
        case 6:
            ((UnionDocumentImpl.UnionImpl)target).removeSimpleType((int)position);
            break;
        case 7:
            ((AlternateContentDocumentImpl.AlternateContentImpl)target).removeChoice((int)position);
            break;
        // Cases 8 to 12 are Visio types. Case 8 removes a RefBy entry from a cell, a list that
        // ArraySetterAdapter has no case for.
        case 8:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.CellTypeImpl)target).removeRefBy((int)position);
            break;
        case 9:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl)target).removeConnect((int)position);
            break;
        case 10:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl)target).removePage((int)position);
            break;
        case 11:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl)target).removeShape((int)position);
            break;
        case 12:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl)target).removeStyleSheet((int)position);
            break;
        // Cases 13 and 14 remove VML formulas and handles.
        case 13:
            ((CTFormulasImpl)target).removeF((int)position);
            break;
        case 14:
            ((CTHandlesImpl)target).removeH((int)position);
            break;
        // Cases 15 to 25 are chart types. Data labels at 16 and extensions at 18 appear only here,
        // and there is no bar or line series case, so chart selectors do not line up with the
        // setter's.
        case 15:
            ((CTCustSplitImpl)target).removeSecondPiePt((int)position);
            break;
        case 16:
            ((CTDLblsImpl)target).removeDLbl((int)position);
            break;
        case 17:
            ((CTDoughnutChartImpl)target).removeSer((int)position);
            break;
        case 18:
            ((CTExtensionListImpl)target).removeExt((int)position);
            break;
        case 19:
            ((CTLegendImpl)target).removeLegendEntry((int)position);
            break;
        case 20:
            ((CTNumDataImpl)target).removePt((int)position);
            break;
        case 21:
            ((CTPie3DChartImpl)target).removeSer((int)position);
            break;
        case 22:
            ((CTPieChartImpl)target).removeSer((int)position);
            break;
        // Pie and radar series both remove data points with removeDPt and are told apart only by
        // the cast.
        case 23:
            ((CTPieSerImpl)target).removeDPt((int)position);
            break;
        case 24:
            ((CTRadarSerImpl)target).removeDPt((int)position);
            break;
        case 25:
            ((CTStrDataImpl)target).removePt((int)position);
            break;
        // Cases 26 to 28 are DrawingML connection sites, dash stops and effect styles.
        case 26:
            ((CTConnectionSiteListImpl)target).removeCxn((int)position);
            break;
        case 27:
            ((CTDashStopListImpl)target).removeDs((int)position);
            break;
        case 28:
            ((CTEffectStyleListImpl)target).removeEffectStyle((int)position);
            break;
        // Any unlisted selector, negatives included, removes a font from a font collection, so a
        // wrong selector fails here with ClassCastException instead of being skipped.
        default:
            ((CTFontCollectionImpl)target).removeFont((int)position);
            break;
        }
    }
}
