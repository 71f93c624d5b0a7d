/*
 * Writes one element into a repeated child list of an XMLBeans object. accept(position, value)
 * casts target to the owner type that index selects and calls its indexed array setter, replacing
 * the element at that position. The index is fixed at construction, so one instance always writes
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
 * element type the index expects, or a cast fails with ClassCastException. A null position throws
 * NullPointerException when unboxed.
 */
public final class ArraySetterAdapter implements BiConsumer {
    /**
     * Selects the switch case; every value outside 0 to 28 reaches the default branch.
     */
    public final int index;
    /**
     * Held as the common XMLBeans base type and narrowed in each case, so it must be an instance
     * of the owner class that index names.
     */
    public final XmlComplexContentImpl target;
    public ArraySetterAdapter(final XmlComplexContentImpl target,
                              final int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void accept(Object o, Object o1) {
        // Dispatch follows the fixed index, not the runtime class of target or value.
        switch (index) {
        // Cases 0 to 5 cover XMLBeans schema types: test-case files, tests, extension interfaces,
        // downloaded schema entries, key fields and union member types.
        case 0:
            ((TestCaseImpl.FilesImpl)target).setFileArray((int)o,(FileDesc)o1);
            // Each break stops fall-through, which would otherwise recast the same target to the
            // next case's unrelated type and fail.
            break;
        case 1:
            ((TestsDocumentImpl.TestsImpl)target).setTestArray((int)o,(TestCase)o1);
            break;
        case 2:
            ((ExtensionconfigImpl)target).setInterfaceArray((int)o,(Extensionconfig.Interface)o1);
            break;
        case 3:
            ((DownloadedSchemasDocumentImpl.DownloadedSchemasImpl)target).setEntryArray((int)o,(DownloadedSchemaEntry)o1);
            break;
        case 4:
            ((KeybaseImpl)target).setFieldArray((int)o,(FieldDocument.Field)o1);
            break;
        case 5:
            ((UnionDocumentImpl.UnionImpl)target).setSimpleTypeArray((int)o,(LocalSimpleType)o1);
            break;
        // Case 6 writes compatibility alternate-content choices, typed as the nested Choice
        // interface.
        case 6:
            ((AlternateContentDocumentImpl.AlternateContentImpl)target).setChoiceArray((int)o,(AlternateContentDocument.AlternateContent.Choice)o1);
            break;
        // Cases 7 to 11 write Visio lists: connects, masters, pages, shapes and style sheets.
        case 7:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.ConnectsTypeImpl)target).setConnectArray((int)o,(com.microsoft.schemas.office.visio.x2012.main.ConnectType)o1);
            break;
        case 8:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.MastersTypeImpl)target).setMasterArray((int)o,(com.microsoft.schemas.office.visio.x2012.main.MasterType)o1);
            break;
        case 9:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.PagesTypeImpl)target).setPageArray((int)o,(com.microsoft.schemas.office.visio.x2012.main.PageType)o1);
            break;
        case 10:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.ShapesTypeImpl)target).setShapeArray((int)o,(com.microsoft.schemas.office.visio.x2012.main.ShapeSheetType)o1);
            break;
        case 11:
            ((com.microsoft.schemas.office.visio.x2012.main.impl.StyleSheetsTypeImpl)target).setStyleSheetArray((int)o,(com.microsoft.schemas.office.visio.x2012.main.StyleSheetType)o1);
            break;
        // Cases 12 and 13 write VML formula and handle entries.
        case 12:
            ((CTFormulasImpl)target).setFArray((int)o,(com.microsoft.schemas.vml.CTF)o1);
            break;
        case 13:
            ((CTHandlesImpl)target).setHArray((int)o,(com.microsoft.schemas.vml.CTH)o1);
            break;
        // Cases 14 to 24 are chart types. Several owners share one setter name and element type,
        // such as setDPtArray with CTDPt for bar, line, pie and radar series at 14, 18, 22 and 23,
        // so only the owner cast tells them apart.
        case 14:
            ((CTBarSerImpl)target).setDPtArray((int)o,(CTDPt)o1);
            break;
        case 15:
            ((CTCustSplitImpl)target).setSecondPiePtArray((int)o,(CTUnsignedInt)o1);
            break;
        // Doughnut, 3-D pie and pie charts at 16, 20 and 21 all take CTPieSer elements.
        case 16:
            ((CTDoughnutChartImpl)target).setSerArray((int)o,(CTPieSer)o1);
            break;
        case 17:
            ((CTLegendImpl)target).setLegendEntryArray((int)o,(CTLegendEntry)o1);
            break;
        case 18:
            ((CTLineSerImpl)target).setDPtArray((int)o,(CTDPt)o1);
            break;
        case 19:
            ((CTNumDataImpl)target).setPtArray((int)o,(CTNumVal)o1);
            break;
        case 20:
            ((CTPie3DChartImpl)target).setSerArray((int)o,(CTPieSer)o1);
            break;
        case 21:
            ((CTPieChartImpl)target).setSerArray((int)o,(CTPieSer)o1);
            break;
        case 22:
            ((CTPieSerImpl)target).setDPtArray((int)o,(CTDPt)o1);
            break;
        case 23:
            ((CTRadarSerImpl)target).setDPtArray((int)o,(CTDPt)o1);
            break;
        case 24:
            ((CTStrDataImpl)target).setPtArray((int)o,(CTStrVal)o1);
            break;
        // Cases 25 to 28 write DrawingML connection sites, dash stops, effect styles and geometry
        // guides.
        case 25:
            ((CTConnectionSiteListImpl)target).setCxnArray((int)o,(CTConnectionSite)o1);
            break;
        case 26:
            ((CTDashStopListImpl)target).setDsArray((int)o,(CTDashStop)o1);
            break;
        case 27:
            ((CTEffectStyleListImpl)target).setEffectStyleArray((int)o,(CTEffectStyleItem)o1);
            break;
        case 28:
            ((CTGeomGuideListImpl)target).setGdArray((int)o,(CTGeomGuide)o1);
            break;
        // Gradient stops are the fallback for any unlisted index, negatives included, so a wrong
        // index shows up here as a ClassCastException rather than being ignored.
        default:
            ((CTGradientStopListImpl)target).setGsArray((int)o,(CTGradientStop) o1);
            break;
        }
    }
}
