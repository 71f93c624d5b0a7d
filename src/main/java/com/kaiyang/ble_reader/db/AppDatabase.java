/*
 * The app's database: one instance per process, built by the first view model under lock and kept
 * in instance. AppDatabase_Impl holds the SQLite side.
 */
package com.kaiyang.ble_reader.db;

import app.math.functions.BuiltinFunction;

import data.EpcRecordDao;
import data.SessionDao;

public abstract class AppDatabase {
    public static final BuiltinFunction lock = new BuiltinFunction();
    public static volatile AppDatabase instance;

    public abstract EpcRecordDao epcRecordDao();

    public abstract SessionDao historySessionDao();
}
