/*
 * Exercises CallbackAdapter, built from a target object and an int kind, against real commons-io,
 * Apache POI and log4j objects. Each check wraps one library object, calls one adapter method, and
 * looks at the effect the library makes visible: bytes written, a stream or reader built from a
 * builder, a pivot source filled, a picture stored, sheet XML written, or a log message produced.
 * The failing cases pin down which exceptions reach the caller as they are, such as a null offset,
 * a builder with no source, a missing picture type or a target of the wrong class.
 */
package app.devices.ui;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.StringReader;
import org.apache.commons.io.input.CharSequenceInputStream;
import org.apache.commons.io.input.UncheckedBufferedReader;
import org.apache.commons.io.input.UncheckedFilterInputStream;
import org.apache.commons.io.input.UncheckedFilterReader;
import org.apache.commons.io.output.UncheckedFilterOutputStream;
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream;
import org.apache.logging.log4j.message.Message;
import org.apache.poi.common.usermodel.PictureType;
import org.apache.poi.hssf.record.NumberRecord;
import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.openxml4j.opc.PackagingURIHelper;
import org.apache.poi.ss.SpreadsheetVersion;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.xssf.streaming.DeferredSXSSFSheet;
import org.apache.poi.xssf.streaming.DeferredSXSSFWorkbook;
import org.apache.poi.xssf.streaming.SXSSFSheet;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.junit.Test;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.CTWorksheetSource;

public class CallbackAdapterTest {
    @Test public void commonsIoCallbacksWriteReturnAndBuildStreams() throws Exception {
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        CallbackAdapter writer = new CallbackAdapter(UncheckedFilterOutputStream.builder().setOutputStream(sink).get(), 0);
        // Writes 2 bytes from offset 1 of "abc", so the sink receives "bc".
        writer.accept("abc".getBytes(), 1, 2);
        assertEquals("bc", sink.toString());
        // A null boxed offset surfaces as NullPointerException instead of being treated as zero.
        assertThrows(NullPointerException.class, () -> writer.accept("abc".getBytes(), null, 2));
        UnsynchronizedByteArrayOutputStream buffer = UnsynchronizedByteArrayOutputStream.builder().get();
        // With a null argument, apply returns the very buffer the adapter wraps.
        assertSame(buffer, new CallbackAdapter(buffer, 0).apply(null));
        // Kinds 10, 12, 13 and 14 call get on a commons-io builder; each check reads the first
        // char, line or byte back to show the stream or reader was built over the given source.
        assertEquals('h', ((InputStream) new CallbackAdapter(CharSequenceInputStream.builder().setCharSequence("hi"), 10).get()).read());
        assertEquals("r", ((UncheckedBufferedReader) new CallbackAdapter(UncheckedBufferedReader.builder().setReader(new StringReader("r")), 12).get()).readLine());
        assertEquals(7, ((InputStream) new CallbackAdapter(UncheckedFilterInputStream.builder().setInputStream(new ByteArrayInputStream(new byte[]{7})), 13).get()).read());
        assertEquals('f', ((UncheckedFilterReader) new CallbackAdapter(UncheckedFilterReader.builder().setReader(new StringReader("f")), 14).get()).read());
        // A reader builder with no reader set makes get throw IllegalStateException, and the
        // adapter passes it on unwrapped.
        assertThrows(IllegalStateException.class, () -> new CallbackAdapter(UncheckedFilterReader.builder(), 14).get());
        // getType with a Class target returns that class.
        assertEquals(String.class, new CallbackAdapter(String.class, 0).getType());
    }

    @Test public void poiCallbacksFillPivotSourcesPicturesAndSheets() throws Exception {
        XSSFWorkbook book = new XSSFWorkbook();
        Name name = book.createName();
        name.setNameName("Src");
        CTWorksheetSource source = CTWorksheetSource.Factory.newInstance();
        // Kind 24 copies a defined name's name into the worksheet source, and kind 25 below does
        // the same for a table, whose default name here is Table1.
        new CallbackAdapter(name, 24).configureReference(source);
        assertEquals("Src", source.getName());
        new CallbackAdapter(book.createSheet("Data").createTable(new AreaReference("A1:B2", SpreadsheetVersion.EXCEL2007)), 25).configureReference(source);
        assertEquals("Table1", source.getName());
        // An area reference that carries a sheet name sets the ref to the plain range, A1:C4.
        new CallbackAdapter(new AreaReference("Data!$A$1:$C$4", SpreadsheetVersion.EXCEL2007), 0).configureReference(source);
        assertEquals("A1:C4", source.getRef());

        XWPFDocument doc = new XWPFDocument();
        CallbackAdapter pictures = new CallbackAdapter(doc.createParagraph(), 0);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        // addPictureData returns the id under which the document stores the bytes, and looking
        // that id up gives the same bytes back.
        assertArrayEquals(png, doc.getPictureDataByID(pictures.addPictureData(png, PictureType.PNG)).getData());
        // A null picture type fails with InvalidFormatException.
        assertThrows(InvalidFormatException.class, () -> pictures.addPictureData(png, null));

        SXSSFSheet streaming = new SXSSFWorkbook().createSheet();
        streaming.createRow(0).createCell(0).setCellValue("streamed");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // writeSheetData streams the sheet's rows into the output, so the cell text appears in it.
        new CallbackAdapter(streaming, 0).writeSheetData(out);
        assertTrue(out.toString(), out.toString().contains("streamed"));
        DeferredSXSSFSheet deferred = new DeferredSXSSFWorkbook().createSheet();
        deferred.setRowGenerator(s -> s.createRow(0).createCell(0).setCellValue("deferred"));
        out.reset();
        // For the deferred sheet under kind 22, the row generator runs during the write, so rows
        // created only there still reach the output.
        new CallbackAdapter(deferred, 22).writeSheetData(out);
        assertTrue(out.toString(), out.toString().contains("deferred"));
    }

    @Test public void logSuppliersNameTheRecordOrPart() throws Exception {
        NumberRecord record = new NumberRecord();
        // Kind 19 turns a record into a log message built from its id.
        assertEquals("record id = 203", ((Message) new CallbackAdapter(record, 19).get()).getFormattedMessage());
        // With kind 0, a part name becomes a "Save part" message quoting the name without its
        // leading slash.
        assertEquals("Save part 'xl/workbook.xml'", ((Message) new CallbackAdapter(PackagingURIHelper.createPartName("/xl/workbook.xml"), 0).get()).getFormattedMessage());
        // A String target under kind 19 fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> new CallbackAdapter("x", 19).get());
    }
}
