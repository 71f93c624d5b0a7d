/*
 * Exports either the live records or the selected history session's records to an .xlsx workbook
 * written into a caller-supplied stream. Progress and outcome are shown on the status line through
 * bleManager.showStatus. Records are laid out columnsCount per row, after a numbered first
 * column. The workbook is built in memory, saved to a cache temp file, then copied to the output,
 * which is closed on the empty, success and failure paths.
 */
package app.firmware

import android.content.Context
import android.util.Log
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.OutputStream
import org.apache.poi.util.DefaultTempFileCreationStrategy
import org.apache.poi.util.TempFile
import org.apache.poi.xssf.usermodel.XSSFWorkbook
import rfiddata.SessionDao
import fenrino.EpcRecord

//导出记录到excel
class ExportWorkbookJob(
    private val viewModel: MainViewModel,
    private val output: OutputStream,
    private val tidMode: Boolean
) {
    suspend fun run(context: Context, sessionDao: SessionDao) {
        val bleManager = viewModel.bleManager
        try {
            bleManager.showStatus("正在准备导出...")
            // POI's temp files are directed to the app cache dir before any workbook is created.
            TempFile.setTempFileCreationStrategy(DefaultTempFileCreationStrategy(context.cacheDir))
            val session = viewModel.selectedSessionFlow.value as fenrino.HistorySession?

            // 未选中会话时导出当前记录
            val records = if (session == null) {
                viewModel.recordsFlow.value
            } else {
                val historyRecords = sessionDao.getRecords(session.id)
                // Convert to EpcRecord for processing
                historyRecords.map {
                    // Only the EPC, RSSI, PC, TID and timestamp fields are carried over from each
                    // history row.
                    EpcRecord("", it.epcHex, it.rssi, it.pcHex, it.tidHex, it.timestamp)
                }
            }

            // An empty record list exits early, closing the output without writing any workbook.
            if (records.isEmpty()) {
                bleManager.showStatus("导出失败：没有可导出的数据")
                output.close()
                return
            }
            // The tag count per row comes from recordsPerRowFlow, converted to Int and floored at 1 so
            // chunked never gets zero; for example, a value of 0 becomes 1.
            val columnsCount = (viewModel.recordsPerRowFlow.value as Number).toInt().coerceAtLeast(1)
            val workbook = XSSFWorkbook()
            try {
                //EPC
                val sheetName = if (tidMode) "TID Data" else "EPC Data"
                val sheet = workbook.createSheet(sheetName)
                //创建第一行
                val headerRow = sheet.createRow(0)
                headerRow.createCell(0).setCellValue("序号")
                // Header cells 1 through columnsCount label each tag column, matching the widest
                // data row.
                for (i in 1..columnsCount) {
                    headerRow.createCell(i).setCellValue("标签$i")
                }
                // 分块写入数据
                records.chunked(columnsCount).forEachIndexed { rowIndex, rowChunk ->
                    val row = sheet.createRow(rowIndex + 1)
                    // Row numbers start at 1; with 7 records and columnsCount 3, rows 1 to 3 hold
                    // 3, 3 and 1 values.
                    row.createCell(0).setCellValue((rowIndex + 1).toDouble())
                    rowChunk.forEachIndexed { colIndex, record ->
                        val value = if(tidMode) record.tidHex else record.epcHex
                        row.createCell(colIndex + 1).setCellValue(value)
                    }
                }

                // 写入临时文件，再从临时文件复制到目标流
                val tempExcel = File.createTempFile("epc_export", ".xlsx", context.cacheDir)
                try {
                    FileOutputStream(tempExcel).use { fos ->
                        workbook.write(fos)
                    }
                    // use closes the output once the copy and flush finish.
                    output.use { out ->
                        FileInputStream(tempExcel).use { fis ->
                            fis.copyTo(out)
                        }
                        out.flush()
                    }
                } finally {
                    // 清理临时文件
                    tempExcel.delete()
                }

                Log.d("MainViewModel", "Export successful, records: ${records.size}")
                // The reported count is the number of records, not the number of rows.
                bleManager.showStatus("导出成功：已保存 ${records.size} 条记录")
            } finally {
                try {
                    // Closing the workbook has its own try, so a close error is only logged and
                    // does not turn a finished export into a failure message.
                    workbook.close()
                } catch (e: Exception) {
                    Log.e("MainViewModel", "Error closing workbook", e)
                }
            }
        } catch (t: Throwable) {
            // Any failure, including from the temp file or the copy, is logged and reported with
            // its message or toString; the output is then closed, with close errors ignored.
            Log.e("MainViewModel", "Export failed", t)
            bleManager.showStatus("导出失败：${t.message ?: t.toString()}")
            try {
                output.close()
            } catch (_: Exception) {}
        }
    }
}
