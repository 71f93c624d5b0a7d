/*
 * Wires database queries, BleClient flows and local state holders together for a BLE RFID reader
 * screen, and drives firmware upgrades over the BLE link. The constructor builds or reuses the
 * shared AppDatabase, binds the epc_records and history_sessions queries to this view model's
 * scope, aliases many BleClient flows, pairs each local MutableStateFlow with an A_2 wrapper, and
 * launches five init jobs. FirmwareReadTask feeds file bytes into startUpgrade, which creates the YmodemSender
 * and its job. ConnectionStateObserver tears both down on disconnect, and d releases the GATT
 * handle.
 */
package app.firmware;

import app.math.functions.BuiltinFunction;
import app.rfid.ui.UpgradeCallbacks;

import android.app.Application;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.lifecycle.I_2;

import ble.BleClient;
import ble.ProtocolMode;
import ble.YmodemSendTask;
import ble.YmodemSender;

import com.kaiyang.ble_reader.db.AppDatabase;
import com.kaiyang.ble_reader.db.AppDatabase_Impl;

import data.BleRepository;
import data.EpcRecordDao;
import data.EpcRecordQuery;
import data.QueryResultFlow;
import data.SessionDao;
import data.SessionQuery;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import v2.A_2;
import v2.F_2;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FirmwareUpdateViewModel extends viewmodel.MainViewModel {
    public YmodemSender upgrader;
    public final EpcRecordDao epcDao;
    public final SessionDao sessionDao;
    public final BleRepository repository;
    public final BleClient bleManager;
    public final A_2 deviceNameState;
    public final A_2 epcRecords;
    public final A_2 historySessions;
    public final MutableStateFlow scanResultFlow;
    public final A_2 scanning;
    public final A_2 rssi;
    public final A_2 deviceNameFlow;
    public final A_2 connectedFlow;
    public final A_2 progressFlow;
    public final A_2 statusFlow;
    public final A_2 stageFlow;
    public final A_2 errorFlow;
    public final A_2 logFlow;
    public final A_2 readyFlow;
    public final A_2 sessionFlow;
    public final MutableStateFlow percentFlow;
    public final A_2 percentState;
    public final MutableStateFlow upgradingFlow;
    public final A_2 upgradingState;
    public final MutableStateFlow busyFlow;
    public final A_2 busyState;
    public final MutableStateFlow logsFlow;
    public final A_2 logsState;
    public final MutableStateFlow stageFlowRaw;
    public final A_2 stageState;
    public final MutableStateFlow cancelFlow;
    public final A_2 cancelState;
    public final MutableStateFlow resultFlow;
    public final A_2 resultState;
    public final MutableStateFlow retryFlow;
    public final A_2 retryState;
    public final MutableStateFlow doneFlow;
    public final A_2 doneState;

    public FirmwareUpdateViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        // When AppDatabase.instance is null, one database is built under AppDatabase.lock and
        // stored back in that static field, so later view models reuse it instead of opening
        // another.
        BuiltinFunction lock = AppDatabase.lock;
        AppDatabase db = AppDatabase.instance;
        if (db == null) {
            synchronized (lock) {
                Context ctx = application.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "getApplicationContext(...)");
                if (StringsKt.isBlank("kaiyang_rfid_db")) {
                    throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                }
                u1.q_2 roomDatabase = new u1.q_2(ctx);
                roomDatabase.h_3 = false;
                roomDatabase.i = true;
                db = roomDatabase.a();
                AppDatabase.instance = db;
            }
        }
        this.epcDao = db.epcRecordDao();
        this.sessionDao = db.historySessionDao();
        this.repository = new BleRepository(application);
        this.bleManager = this.bleClient;
        // These fields alias BleClient flows under names that differ from their sources:
        // deviceNameState holds connectionStateFlow (connectionState is MainViewModel's). Check
        // the right-hand side before relying on a field name.
        this.deviceNameState = this.bleManager.connectionStateFlow;
        // EPC records are read oldest first (timestamp ASC). The table name array beside the SQL
        // is handed to the u1.d_2 flow together with the query callable.
        u1.w_2 epcSql = u1.w_2.e(0, "SELECT * FROM epc_records ORDER BY timestamp ASC");
        String[] tables = {"epc_records"};
        EpcRecordQuery epcCallable = new EpcRecordQuery(this.epcDao, epcSql, 2);
        AppDatabase_Impl epcDatabase = (AppDatabase_Impl) this.epcDao.database;
        u1.d_2 epcRoomFlow = new u1.d_2(epcDatabase, tables, epcCallable, null);
        QueryResultFlow epcResults = new QueryResultFlow(epcRoomFlow);
        q1.a_2 scope = I_2.i(this);
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List emptyList = CollectionsKt.emptyList();
        this.epcRecords = F_2.m(epcResults, scope, started, emptyList);
        // History sessions come newest first (timestamp DESC), the reverse of the EPC record
        // order.
        u1.w_2 sessionSql = u1.w_2.e(0, "SELECT * FROM history_sessions ORDER BY timestamp DESC");
        String[] tablesArray = {"history_sessions"};
        SessionQuery sessionCallable = new SessionQuery(this.sessionDao, sessionSql, 1);
        AppDatabase_Impl sessionDatabase = (AppDatabase_Impl) this.sessionDao.database;
        u1.d_2 sessionRoomFlow = new u1.d_2(sessionDatabase, tablesArray, sessionCallable, null);
        this.historySessions = F_2.m(new QueryResultFlow(sessionRoomFlow), I_2.i(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
        // scanResultFlow starts at null and is exposed as scanning through an A_2 wrapper; the
        // same MutableStateFlow plus A_2 pairing repeats for the flags and lists below, but
        // cancelFlow and retryFlow are the dialog flags (confirmDialogVisible, resultDialogVisible).
        this.scanResultFlow = StateFlowKt.MutableStateFlow(null);
        this.scanning = new A_2(this.scanResultFlow);
        this.rssi = this.bleManager.statusMessageFlow;
        this.deviceNameFlow = this.bleManager.deviceNameFlow;
        this.connectedFlow = this.bleManager.scanActiveFlow;
        this.progressFlow = this.bleManager.deviceInfoFlow;
        this.statusFlow = this.bleManager.rssiLocatingFlow;
        this.stageFlow = this.bleManager.lastTagFlow;
        this.errorFlow = this.bleManager.locateEnabledFlow;
        this.logFlow = this.bleManager.detectionStateFlow;
        this.readyFlow = this.bleManager.writeStatusFlow;
        this.sessionFlow = F_2.m(this.repository.valueFlow, I_2.i(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 12);
        this.percentFlow = StateFlowKt.MutableStateFlow(0);
        this.percentState = new A_2(this.percentFlow);
        Boolean off = Boolean.FALSE;
        this.upgradingFlow = StateFlowKt.MutableStateFlow(off);
        this.upgradingState = new A_2(this.upgradingFlow);
        this.busyFlow = StateFlowKt.MutableStateFlow(off);
        this.busyState = new A_2(this.busyFlow);
        this.logsFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.logsState = new A_2(this.logsFlow);
        this.stageFlowRaw = StateFlowKt.MutableStateFlow(emptyList);
        this.stageState = new A_2(this.stageFlowRaw);
        this.cancelFlow = this.confirmDialogVisible;
        this.cancelState = new A_2(this.cancelFlow);
        this.resultFlow = StateFlowKt.MutableStateFlow(off);
        this.resultState = new A_2(this.resultFlow);
        this.retryFlow = this.resultDialogVisible;
        this.retryState = new A_2(this.retryFlow);
        this.doneFlow = StateFlowKt.MutableStateFlow(off);
        this.doneState = new A_2(this.doneFlow);
        // All five init jobs run in this view model's scope. Only the last passes Dispatchers.getIO() and a
        // final argument of 2, the same pair that startUpgrade and the connection observer use for
        // their background work.
        BuildersKt.launch(I_2.i(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCollectJob(this, null));
        BuildersKt.launch(I_2.i(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitWatchJob(this, null));
        BuildersKt.launch(I_2.i(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitSyncJob(this, null));
        BuildersKt.launch(I_2.i(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitObserveJob(this, null));
        BuildersKt.launch(I_2.i(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitIoJob(this, null));
    }

    /**
     * Prefers the provider's _display_name for content URIs and reads only the first cursor row.
     * Any other scheme, a null cursor, a missing column or an empty cursor falls through to the
     * path.
     */
    public static final String resolveFileName(FirmwareUpdateViewModel viewModel, Uri uri, ContentResolver resolver) {
        String name = null;
        Cursor cursor;
        if (Intrinsics.areEqual(uri.getScheme(), "content") && (cursor = resolver.query(uri, null, null, null, null)) != null) {
            try {
                if (cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex("_display_name");
                    if (idx != -1) {
                        name = cursor.getString(idx);
                    }
                }
            } catch (Throwable error) {
                // If reading throws, the cursor and the error both go to CloseableKt.closeFinally before the error
                // propagates; the normal path calls it with null instead.
                try {
                    throw error;
                } finally {
                    CloseableKt.closeFinally(cursor, error);
                }
            }
            CloseableKt.closeFinally(cursor, null);
        }
        // The fallback takes the text after the '/' index that n0 returns, so index 5 in
        // /docs/fw.bin gives fw.bin. When n0 returns -1 the whole path is used, and a null path
        // yields null, which FirmwareReadTask replaces with firmware.bin.
        if (name == null) {
            String segment = uri.getPath();
            int slashIndex = segment != null ? segment.lastIndexOf('/') : -1;
            if (slashIndex != -1) {
                name = segment.substring(slashIndex + 1);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            } else {
                name = segment;
            }
        }
        return name;
    }

    /**
     * Resets the upgrade state, builds a YmodemSender wired to UpgradeCallbacks 1 to 3 and points
     * the BLE listener at callback 4. It then switches the client into ProtocolMode.UPDATE, queues
     * one byte and launches the send task.
     */
    public static final void startUpgrade(FirmwareUpdateViewModel viewModel, byte[] fileBytes, String fileName) {
        Boolean on = Boolean.TRUE;
        viewModel.upgradingFlow.setValue(on);
        viewModel.percentFlow.setValue(0);
        MutableStateFlow logsFlow = viewModel.logsFlow;
        // A fresh one-line list holding the file name and byte count is passed to logsFlow, rather
        // than being appended to the earlier logs.
        List startLog = CollectionsKt.listOf("开始升级: " + fileName + " (" + fileBytes.length + " 字节)");
        logsFlow.setValue(startLog);
        viewModel.upgrader = new YmodemSender(fileName, fileBytes, new UpgradeCallbacks(viewModel, 1), new UpgradeCallbacks(viewModel, 2), new UpgradeCallbacks(viewModel, 3));
        viewModel.bleManager.listener = new UpgradeCallbacks(viewModel, 4);
        viewModel.busyFlow.setValue(on);
        BleClient bleClient = viewModel.bleManager;
        bleClient.deviceInfo.setValue(null);
        ProtocolMode mode = ProtocolMode.UPDATE;
        MutableStateFlow modeFlow = bleClient.detectionState;
        modeFlow.setValue(mode);
        MutableStateFlow locateFlow = bleClient.locateEnabled;
        locateFlow.setValue(on);
        // Write type 2 is BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, a write that waits for
        // the peripheral's response. Nothing changes here if no write characteristic has been
        // found yet.
        BluetoothGattCharacteristic characteristic = bleClient.writeCharacteristic;
        if (characteristic != null) {
            characteristic.setWriteType(2);
        }
        bleClient.enqueueWrite(new byte[]{115});
        // The launched job is kept in sender.sendJob so that the disconnect path in
        // ConnectionStateObserver can reach it and call b(null) on it.
        YmodemSender sender = viewModel.upgrader;
        if (sender != null) {
            sender.sendJob = BuildersKt.launch(I_2.i(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new YmodemSendTask(sender, new UpgradeCallbacks(viewModel, 5), null));
        }
    }

    /**
     * Tears down this view model's BLE use: it passes false to busyFlow and stops the scan with
     * false. It then closes the GATT handle and always nulls the field, even when it was already
     * null, so no later code reuses a closed connection.
     */
    @Override
    public final void d() {
        this.busyFlow.setValue(Boolean.FALSE);
        BleClient bleClient = this.bleManager;
        bleClient.stopScan(false);
        BluetoothGatt bleGatt = bleClient.gatt;
        if (bleGatt != null) {
            bleGatt.close();
        }
        bleClient.gatt = null;
    }
}
