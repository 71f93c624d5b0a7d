/*
 * kaiyang_rfid_db over SQLite: epc_records (the live tag list), history_sessions and their
 * history_records, which go with their session. A schema version change drops and recreates the
 * tables. Every DAO write bumps writes, so the query flows run their query again.
 */
package com.kaiyang.ble_reader.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import data.EpcRecordDao
import data.SessionDao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class AppDatabase_Impl(context: Context) : AppDatabase() {
    @JvmField
    val helper = object : SQLiteOpenHelper(context, "kaiyang_rfid_db", null, 1) {
        override fun onConfigure(db: SQLiteDatabase) = db.setForeignKeyConstraintsEnabled(true)

        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE epc_records (id TEXT NOT NULL PRIMARY KEY, epcHex TEXT NOT NULL, rssi INTEGER NOT NULL, pcHex TEXT NOT NULL, tidHex TEXT NOT NULL, timestamp INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE history_sessions (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, deviceName TEXT NOT NULL, recordCount INTEGER NOT NULL, timestamp INTEGER NOT NULL)")
            db.execSQL("CREATE TABLE history_records (recordId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, sessionId INTEGER NOT NULL REFERENCES history_sessions(id) ON DELETE CASCADE, epcHex TEXT NOT NULL, rssi INTEGER NOT NULL, pcHex TEXT NOT NULL, tidHex TEXT NOT NULL, timestamp INTEGER NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
            for (table in listOf("history_records", "history_sessions", "epc_records")) db.execSQL("DROP TABLE IF EXISTS $table")
            onCreate(db)
        }
    }

    /** Counts the writes; a query flow collects it and queries again on each change. */
    @JvmField
    val writes = MutableStateFlow(0)

    private val epcDao = EpcRecordDao(this)
    private val sessionDao = SessionDao(this)

    override fun epcRecordDao() = epcDao

    override fun historySessionDao() = sessionDao

    /** Runs block in one transaction, then tells the query flows. */
    fun <T> write(block: (SQLiteDatabase) -> T): T {
        val db = helper.writableDatabase
        db.beginTransaction()
        try {
            return block(db).also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
            writes.update { it + 1 }
        }
    }
}
