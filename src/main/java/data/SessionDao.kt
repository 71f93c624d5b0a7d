/*
 * history_sessions and history_records: a saved tag list is one session row and one record row per
 * tag. Deleting a session deletes its records with it (foreign key, on delete cascade).
 */
package data

import android.content.ContentValues
import com.kaiyang.ble_reader.db.AppDatabase_Impl
import fenrino.HistoryRecord
import fenrino.HistorySession

class SessionDao(@JvmField val database: AppDatabase_Impl) {
    fun query(sql: String, vararg args: String): List<HistorySession> =
        database.helper.readableDatabase.rawQuery(sql, args).use { c ->
            List(c.count) {
                c.moveToPosition(it)
                HistorySession(c.getLong(0), c.getString(1), c.getInt(2), c.getLong(3))
            }
        }

    fun getRecords(sessionId: Long): List<HistoryRecord> =
        database.helper.readableDatabase.rawQuery("SELECT * FROM history_records WHERE sessionId = ? ORDER BY recordId ASC", arrayOf(sessionId.toString())).use { c ->
            List(c.count) {
                c.moveToPosition(it)
                HistoryRecord(c.getLong(0), c.getLong(1), c.getString(2), c.getInt(3), c.getString(4), c.getString(5), c.getLong(6))
            }
        }

    /** Stores the session and its records in one transaction; returns the new session id. */
    fun insertSession(session: HistorySession, records: List<HistoryRecord>): Long = database.write { db ->
        val id = db.insertOrThrow("history_sessions", null, ContentValues().apply {
            put("deviceName", session.deviceName)
            put("recordCount", session.recordCount)
            put("timestamp", session.timestamp)
        })
        for (r in records) {
            db.insertOrThrow("history_records", null, ContentValues().apply {
                put("sessionId", id)
                put("epcHex", r.epcHex)
                put("rssi", r.rssi)
                put("pcHex", r.pcHex)
                put("tidHex", r.tidHex)
                put("timestamp", r.timestamp)
            })
        }
        id
    }

    /**
     * ClearRecordJob's delete is the DAO's one @Transaction method taking a session: as Room generates it, the body runs through
     * FirmwareLoader type 2 (ReaderComposables.clearExpiredRecords). Nothing in the code gives an expiry rule.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun deleteSession(session: HistorySession) = (app.devices.ui.FirmwareLoader(this, session, 2) as suspend () -> Any?)()

    /** The transaction behind FirmwareLoader type 2: the session's records, then the session. */
    suspend fun deleteSessionWithRecords(session: HistorySession) = database.write {
        it.delete("history_records", "sessionId = ?", arrayOf(session.id.toString()))
        it.delete("history_sessions", "id = ?", arrayOf(session.id.toString()))
    }
}
