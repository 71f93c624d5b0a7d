/*
 * The epc_records table: the tag list as last read, one row per tag id. A row keeps the time the
 * tag was first stored, so the SQL's timestamp order is the order the tags came in.
 */
package data

import android.content.ContentValues
import com.kaiyang.ble_reader.db.AppDatabase_Impl
import fenrino.EpcRecord

class EpcRecordDao(@JvmField val database: AppDatabase_Impl) {
    fun query(sql: String, vararg args: String): List<EpcRecord> =
        database.helper.readableDatabase.rawQuery(sql, args).use { c ->
            List(c.count) {
                c.moveToPosition(it)
                EpcRecord(c.getString(0), c.getString(1), c.getInt(2), c.getString(3), c.getString(4), c.getLong(5))
            }
        }

    fun upsert(record: EpcRecord) = database.write { upsert(it, record) }

    /** A rewritten tag: the row of the old EPC gives way to the new record (a row of the same id keeps its place). */
    fun replaceEpc(oldEpc: String, record: EpcRecord) = database.write {
        it.delete("epc_records", "epcHex = ? AND id != ?", arrayOf(oldEpc, record.tagId))
        upsert(it, record)
    }

    fun deleteAll() = database.write { it.delete("epc_records", null, null) }

    private fun upsert(db: android.database.sqlite.SQLiteDatabase, r: EpcRecord) {
        val values = ContentValues().apply {
            put("epcHex", r.epcHex)
            put("rssi", r.rssi)
            put("pcHex", r.pcHex)
            put("tidHex", r.tidHex)
        }
        if (db.update("epc_records", values, "id = ?", arrayOf(r.tagId)) == 0) {
            values.put("id", r.tagId)
            values.put("timestamp", r.timestamp)
            db.insert("epc_records", null, values)
        }
    }
}
