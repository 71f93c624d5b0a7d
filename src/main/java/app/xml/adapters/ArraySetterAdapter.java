/*
 * Writes one element into a repeated child list of an XMLBeans object. accept(position, value)
 * casts target to the owner type the selector picks and calls its indexed array setter, replacing
 * the element at that position. The selector is fixed at construction, so one instance always writes
 * into the same kind of list. The numbering belongs to this switch alone: the same number names a
 * different owner in ArrayRemoverAdapter.
 */
package app.xml.adapters;

import com.microsoft.schemas.compatibility.AlternateContentDocument;
import com.microsoft.schemas.compatibility.impl.AlternateContentDocumentImpl;
import com.microsoft.schemas.vml.impl.CTFormulasImpl;
import com.microsoft.schemas.vml.impl.CTHandlesImpl;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.FileDesc;
import org.apache.xmlbeans.impl.xb.ltgfmt.TestCase;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;
import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;
import org.apache.xmlbeans.impl.xb.xmlconfig.Extensionconfig;
import org.apache.xmlbeans.impl.xb.xmlconfig.impl.ExtensionconfigImpl;
import org.apache.xmlbeans.impl.xb.xsdownload.DownloadedSchemaEntry;
import org.apache.xmlbeans.impl.xb.xsdownload.impl.DownloadedSchemasDocumentImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.FieldDocument;
import org.apache.xmlbeans.impl.xb.xsdschema.LocalSimpleType;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.KeybaseImpl;
import org.apache.xmlbeans.impl.xb.xsdschema.impl.UnionDocumentImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTDPt;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTLegendEntry;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTNumVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTPieSer;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTStrVal;
import org.openxmlformats.schemas.drawingml.x2006.chart.CTUnsignedInt;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTBarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTCustSplitImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTDoughnutChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLegendImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTLineSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTNumDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPie3DChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieChartImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTPieSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTRadarSerImpl;
import org.openxmlformats.schemas.drawingml.x2006.chart.impl.CTStrDataImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.CTConnectionSite;
import org.openxmlformats.schemas.drawingml.x2006.main.CTDashStop;
import org.openxmlformats.schemas.drawingml.x2006.main.CTEffectStyleItem;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGeomGuide;
import org.openxmlformats.schemas.drawingml.x2006.main.CTGradientStop;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTConnectionSiteListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTDashStopListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTEffectStyleListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGeomGuideListImpl;
import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTGradientStopListImpl;

/**
 * Raw BiConsumer: the first argument must be a boxed Integer and the second an instance of the
 * element type the selector expects, or a cast fails with ClassCastException. A null position throws
 * NullPointerException when unboxed.
 */
public final class ArraySetterAdapter implements BiConsumer {
    /**
     * Selects the switch case; every value outside 0 to 28 reaches the default branch.
     */
    public final int selector;
    /**
     * Held as the common XMLBeans base type and narrowed in each case, so it must be an instance
     * of the owner class that selector names.
     */
    public final XmlComplexContentImpl target;
    public ArraySetterAdapter(final XmlComplexContentImpl target,
                              final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public void accept(Object position, Object value) {
        // Dispatch follows the fixed selector, not the runtime class of target or value.
        switch (selector) {
        // Cases 0 to 5 cover XMLBeans schema types: test-case files, tests, extension interfaces,
        // downloaded schema entries, key fields and union member types.
        case 0:
            ((TestCaseImpl.FilesImpl)target).setFileArray((int)position,(FileDesc)value);
            // Each break stops fall-through, which would otherwise recast the same target to the
            // next case's unrelated type and fail.
            break;
        case 1:
            ((TestsDocumentImpl.TestsImpl)target).setTestArray((int)position,(TestCase)value);
            break;
        case 2:
            ((ExtensionconfigImpl)target).setInterfaceArray((int)position,(Extensionconfig.Interface)value);
            break;
        case 3:
            ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target).setEntryArray((int)position,(DownloadedSchemaEntry)value);
            break;
        case 4:
            ((KeybaseImpl)target).setFieldArray((int)position,(FieldDocument.Field)value);
            break;
        case 5:
            ((UnionDocumentImpl.UnionImpl)target).setSimpleTypeArray((int)position,(LocalSimpleType)value);
            break;
        // Case 6 writes compatibility alternate-content choices, typed as the nested Choice
        // interface.
        case 6:
            ((AlternateContentDocumentImpl.AlternateContentImpl)target).setChoiceArray((int)position,(AlternateContentDocument.AlternateContent.Choice)value);
            break;
        // Cases 7 to 11 write Visio lists: connects, masters, pages, shapes and style sheets.
        case 7:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl)target).setConnectArray((int)position,(com.microsoft.schemas.office.visio.x2012.main.ConnectType)value);
            break;
        case 8:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl)target).setMasterArray((int)position,(com.microsoft.schemas.office.visio.x2012.main.MasterType)value);
            break;
        case 9:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl)target).setPageArray((int)position,(com.microsoft.schemas.office.visio.x2012.main.PageType)value);
            break;
        case 10:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl)target).setShapeArray((int)position,(com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType)value);
            break;
        case 11:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl)target).setStyleSheetArray((int)position,(com.microsoft.schemas.office.visio.x2012.main.StyleSheetType)value);
            break;
        // Cases 12 and 13 write VML formula and handle entries.
        case 12:
            ((CTFormulasImpl)target).setFArray((int)position,(com.microsoft.schemas.vml.CTF)value);
            break;
        case 13:
            ((CTHandlesImpl)target).setHArray((int)position,(com.microsoft.schemas.vml.CTH)value);
            break;
        // Cases 14 to 24 are chart types. Several owners share one setter name and element type,
        // such as setDPtArray with CTDPt for bar, line, pie and radar series at 14, 18, 22 and 23,
        // so only the owner cast tells them apart.
        case 14:
            ((CTBarSerImpl)target).setDPtArray((int)position,(CTDPt)value);
            break;
        case 15:
            ((CTCustSplitImpl)target).setSecondPiePtArray((int)position,(CTUnsignedInt)value);
            break;
        // Doughnut, 3-D pie and pie charts at 16, 20 and 21 all take CTPieSer elements.
        case 16:
            ((CTDoughnutChartImpl)target).setSerArray((int)position,(CTPieSer)value);
            break;
        case 17:
            ((CTLegendImpl)target).setLegendEntryArray((int)position,(CTLegendEntry)value);
            break;
        case 18:
            ((CTLineSerImpl)target).setDPtArray((int)position,(CTDPt)value);
            break;
        case 19:
            ((CTNumDataImpl)target).setPtArray((int)position,(CTNumVal)value);
            break;
        case 20:
            ((CTPie3DChartImpl)target).setSerArray((int)position,(CTPieSer)value);
            break;
        case 21:
            ((CTPieChartImpl)target).setSerArray((int)position,(CTPieSer)value);
            break;
        case 22:
            ((CTPieSerImpl)target).setDPtArray((int)position,(CTDPt)value);
            break;
        case 23:
            ((CTRadarSerImpl)target).setDPtArray((int)position,(CTDPt)value);
            break;
        case 24:
            ((CTStrDataImpl)target).setPtArray((int)position,(CTStrVal)value);
            break;
        // Cases 25 to 28 write DrawingML connection sites, dash stops, effect styles and geometry
        // guides.
        case 25:
            ((CTConnectionSiteListImpl)target).setCxnArray((int)position,(CTConnectionSite)value);
            break;
        case 26:
            ((CTDashStopListImpl)target).setDsArray((int)position,(CTDashStop)value);
            break;
        case 27:
            ((CTEffectStyleListImpl)target).setEffectStyleArray((int)position,(CTEffectStyleItem)value);
            break;
        case 28:
            ((CTGeomGuideListImpl)target).setGdArray((int)position,(CTGeomGuide)value);
            break;
        // Gradient stops are the fallback for any unlisted selector, negatives included, so a wrong
        // selector shows up here as a ClassCastException rather than being ignored.
        default:
            ((CTGradientStopListImpl)target).setGsArray((int)position,(CTGradientStop) value);
            break;
        }
    }
}
