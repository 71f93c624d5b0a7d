/*
 * Tests exporting tag reads and saved sessions to XLSX workbooks written with Apache POI. One test
 * goes through the UI: it reads tags on a simulated reader, sets the per-row count on the settings
 * screen, cancels one file pick, exports to a temp file and compares the TID cells with the
 * reader's tags. Another stores a seven-record session in the database and runs ExportWorkbookJob
 * for EPC and for TID into memory to check the row layout. The last checks that with nothing to
 * export the button is off and the job writes no bytes; read turns a workbook's first sheet back
 * into text lines to compare.
 */
package app.firmware;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import com.kaiyang.ble_reader.db.AppDatabase;
import fenrino.HistoryRecord;
import fenrino.HistorySession;
import host.Driver;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import readers.Readers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {readers.ReaderGatt.class, readers.ReaderScanner.class})
public class ExportJobsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    // Gets the view model scoped to the driver's activity through the Compose viewModel helper.
    static FirmwareUpdateViewModel vm(Driver d) {
        return (FirmwareUpdateViewModel) ViewModelKt.viewModel(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FirmwareUpdateViewModel.class), d.activity, null, null);
    }

    // The sheet's name, then each row's cells as text.
    private static List<String> read(InputStream in) throws Exception {
        List<String> lines = new ArrayList<>();
        try (XSSFWorkbook book = new XSSFWorkbook(in)) {
            Sheet sheet = book.getSheetAt(0);
            lines.add(sheet.getSheetName());
            for (Row row : sheet) {
                StringBuilder line = new StringBuilder();
                // Cells are joined by commas with no leading comma; numeric cells print as
                // doubles, so the row number 1 reads "1.0".
                for (Cell c : row) line.append(line.length() == 0 ? "" : ",").append(c.toString());
                lines.add(line.toString());
            }
        }
        return lines;
    }

    private static void export(Driver d, FirmwareUpdateViewModel vm, ByteArrayOutputStream out, boolean tid) throws Exception {
        // runBlocking waits for the job to finish, so the output stream and the status message are
        // final when export returns.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ExportWorkbookJob(vm, out, tid).run(d.app, vm.sessionDao, c));
    }

    @Test
    public void theReadTagsAreExportedByTidTwoARow() throws Exception {
        Driver d = new Driver().start(true);
        d.connect("KY-T1");
        // The reader is triggered twice, 1.5 s apart, so there are tag reads before the export
        // starts.
        Readers.command("KY-T1", "trigger");
        d.waitMs(1500);
        Readers.command("KY-T1", "trigger");
        d.waitMs(300);
        d.tap("设置", 1);
        d.tap("TID", 1);
        // Twelve taps on "-" bring the count down to 1, as the print shows, and one "+" makes it
        // 2, the value later read back from the repository.
        for (int i = 0; i < 12; i++) d.tap("-", 1);
        assertTrue(d.print().contains("Text \"1\""));
        d.tap("+", 1);
        d.tap("导出为 XLSX", 1);
        // A cancelled pick exports nothing, and the status message still reads "设备已停止扫描标签".
        d.pick(null);
        assertEquals("设备已停止扫描标签", vm(d).statusMessageFlow.getValue());
        File file = tmp.newFile("out.xlsx");
        d.tap("导出为 XLSX", 1);
        // The suggested file name is TID_Export_ followed by digits and .xlsx.
        assertTrue(shadowOf(d.activity).peekNextStartedActivityForResult().intent.getStringExtra(Intent.EXTRA_TITLE).matches("TID_Export_\\d+\\.xlsx"));
        d.pick(file.getPath());
        // Three reads at two per row give a header and two data rows, the second holding one tag,
        // so with the sheet name read returns four lines.
        assertTrue(d.waitFor("导出成功：已保存 3 条记录", 60_000));
        List<String> tids = new ArrayList<>(), cells = new ArrayList<>();
        for (readers.Reader.Tag tag : Readers.find("KY-T1").tags) tids.add(tag.tid);
        try (InputStream in = new FileInputStream(file)) {
            List<String> lines = read(in);
            assertEquals(List.of("TID Data", "序号,标签1,标签2"), lines.subList(0, 2));
            assertEquals(4, lines.size());
            for (int i = 2; i < 4; i++) {
                List<String> row = List.of(lines.get(i).split(","));
                assertEquals((i - 1) + ".0", row.get(0));
                cells.addAll(row.subList(1, row.size()));
            }
        }
        // Both lists are sorted because only which TIDs appear is checked, not their order across
        // the cells.
        java.util.Collections.sort(tids);
        java.util.Collections.sort(cells);
        assertEquals(tids, cells);
        // A fresh repository's flow reads back 2, so the per-row choice made on screen was stored.
        assertEquals(2, (int) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(new data.BleRepository(d.app).recordsPerRowFlow, c)));
    }

    @Test
    public void aSessionOfSevenIsLaidOutThreeThreeOneAndByTid() throws Exception {
        Driver d = new Driver().start(true);
        FirmwareUpdateViewModel vm = vm(d);
        List<HistoryRecord> rows = new ArrayList<>();
        for (int i = 1; i <= 7; i++) rows.add(new HistoryRecord(0, 0, "E" + i, -40, "3000", "T" + i, i));
        // insertSession stores the session with its seven records in one call and returns the new
        // id, which the selected session below carries.
        long id = AppDatabase.instance.historySessionDao().insertSession(new HistorySession(0, "KY-R1", 7, 1L), rows);
        vm.selectedSessionFlow.setValue(new HistorySession(id, "KY-R1", 7, 1L));
        // The per-row setting as the config screen holds it.
        vm.recordsPerRowFlow.setValue(3);
        ByteArrayOutputStream epc = new ByteArrayOutputStream(), tid = new ByteArrayOutputStream();
        export(d, vm, epc, false);
        // Seven records at three per row give rows of 3, 3 and 1, numbered from 1, under a header
        // with one column per slot.
        assertEquals(List.of("EPC Data", "序号,标签1,标签2,标签3", "1.0,E1,E2,E3", "2.0,E4,E5,E6", "3.0,E7"), read(new ByteArrayInputStream(epc.toByteArray())));
        assertEquals("导出成功：已保存 7 条记录", vm.statusMessageFlow.getValue());
        // With tid true the same session yields each record's TID instead of its EPC, in a sheet
        // named "TID Data".
        export(d, vm, tid, true);
        assertEquals(List.of("TID Data", "序号,标签1,标签2,标签3", "1.0,T1,T2,T3", "2.0,T4,T5,T6", "3.0,T7"), read(new ByteArrayInputStream(tid.toByteArray())));
    }

    @Test
    public void nothingToExportWritesNoWorkbookAndTheButtonIsOff() throws Exception {
        Driver d = new Driver().start(true);
        d.connect("KY-R1");
        d.tap("设置", 1);
        assertTrue(d.print().contains("导出为 XLSX"));
        // The button is printed but find does not return it, the button being off.
        assertNull(d.screen().find("导出为 XLSX"));
        FirmwareUpdateViewModel vm = vm(d);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        export(d, vm, out, false);
        // Run directly, the job reports the failure through the status message and leaves the
        // stream empty.
        assertTrue(d.waitFor("导出失败：没有可导出的数据", 5_000));
        assertEquals(0, out.size());
        assertFalse(d.print().contains("导出成功"));
    }
}
