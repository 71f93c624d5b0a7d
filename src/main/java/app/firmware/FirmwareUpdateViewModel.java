/*
 * Wires database queries, BleClient flows and local state holders together for a BLE RFID reader
 * screen, and drives firmware upgrades over the BLE link. The constructor builds or reuses the
 * shared AppDatabase, binds the epc_records and history_sessions queries to this view model's
 * scope, aliases many BleClient flows, pairs each local MutableStateFlow with a ReadonlyStateFlow
 * wrapper, and launches five init jobs. FirmwareReadTask feeds file bytes into startUpgrade, which
 * creates the YmodemSender and its job. ConnectionStateObserver tears both down on disconnect, and
 * onCleared releases the GATT handle.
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

import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabaseBuilder;
import androidx.room.CreateFlowBlock;
import androidx.room.RoomSQLiteQuery;
import androidx.lifecycle.viewmodel.internal.CloseableCoroutineScope;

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
import flow.ReadonlyStateFlow;
import flow.SharingKt;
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
    public final ReadonlyStateFlow connectionStateFlow;
    public final ReadonlyStateFlow epcRecords;
    public final ReadonlyStateFlow historySessions;
    public final MutableStateFlow selectedSessionFlow;
    public final ReadonlyStateFlow selectedSessionState;
    public final ReadonlyStateFlow statusMessageFlow;
    public final ReadonlyStateFlow deviceNameFlow;
    public final ReadonlyStateFlow scanActiveFlow;
    public final ReadonlyStateFlow deviceInfoFlow;
    public final ReadonlyStateFlow rssiLocatingFlow;
    public final ReadonlyStateFlow lastTagFlow;
    public final ReadonlyStateFlow locateEnabledFlow;
    public final ReadonlyStateFlow detectionStateFlow;
    public final ReadonlyStateFlow writeStatusFlow;
    public final ReadonlyStateFlow recordsPerRowFlow;
    public final MutableStateFlow percentFlow;
    public final ReadonlyStateFlow percentState;
    public final MutableStateFlow upgradingFlow;
    public final ReadonlyStateFlow upgradingState;
    public final MutableStateFlow busyFlow;
    public final ReadonlyStateFlow busyState;
    public final MutableStateFlow logsFlow;
    public final ReadonlyStateFlow logsState;
    public final MutableStateFlow firmwareListFlow;
    public final ReadonlyStateFlow firmwareListState;
    public final MutableStateFlow scanFailedFlow;
    public final ReadonlyStateFlow scanFailedState;
    public final MutableStateFlow resultFlow;
    public final ReadonlyStateFlow resultState;
    public final MutableStateFlow clearFailedFlow;
    public final ReadonlyStateFlow clearFailedState;
    public final MutableStateFlow doneFlow;
    public final ReadonlyStateFlow doneState;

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
                RoomDatabaseBuilder builder = new RoomDatabaseBuilder(ctx);
                builder.requireMigration = false;
                builder.allowDestructiveMigrationOnDowngrade = true;
                db = builder.build();
                AppDatabase.instance = db;
            }
        }
        this.epcDao = db.epcRecordDao();
        this.sessionDao = db.historySessionDao();
        this.repository = new BleRepository(application);
        this.bleManager = this.bleClient;
        // These fields alias BleClient flows under the names of their sources: connectionStateFlow
        // is the same flow as MainViewModel's connectionState.
        this.connectionStateFlow = this.bleManager.connectionStateFlow;
        // EPC records are read oldest first (timestamp ASC). The table name array beside the SQL
        // is handed to the CreateFlowBlock flow together with the query callable.
        RoomSQLiteQuery epcSql = RoomSQLiteQuery.acquire(0, "SELECT * FROM epc_records ORDER BY timestamp ASC");
        String[] epcTables = {"epc_records"};
        EpcRecordQuery epcCallable = new EpcRecordQuery(this.epcDao, epcSql, 2);
        AppDatabase_Impl epcDatabase = this.epcDao.database;
        CreateFlowBlock epcRoomFlow = new CreateFlowBlock(epcDatabase, epcTables, epcCallable, null);
        QueryResultFlow epcResults = new QueryResultFlow(epcRoomFlow);
        CloseableCoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted started = SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE);
        List emptyList = CollectionsKt.emptyList();
        this.epcRecords = SharingKt.stateIn(epcResults, scope, started, emptyList);
        // History sessions come newest first (timestamp DESC), the reverse of the EPC record
        // order.
        RoomSQLiteQuery sessionSql = RoomSQLiteQuery.acquire(0, "SELECT * FROM history_sessions ORDER BY timestamp DESC");
        String[] sessionTables = {"history_sessions"};
        SessionQuery sessionCallable = new SessionQuery(this.sessionDao, sessionSql, 1);
        AppDatabase_Impl sessionDatabase = this.sessionDao.database;
        CreateFlowBlock sessionRoomFlow = new CreateFlowBlock(sessionDatabase, sessionTables, sessionCallable, null);
        this.historySessions = SharingKt.stateIn(new QueryResultFlow(sessionRoomFlow), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), emptyList);
        // selectedSessionFlow starts at null and is exposed as selectedSessionState through a ReadonlyStateFlow wrapper; the
        // same MutableStateFlow plus ReadonlyStateFlow pairing repeats for the flags and lists below, but
        // scanFailedFlow and clearFailedFlow are the dialog flags (scanFailedDialogVisible, clearFailedDialogVisible).
        this.selectedSessionFlow = StateFlowKt.MutableStateFlow(null);
        this.selectedSessionState = new ReadonlyStateFlow(this.selectedSessionFlow);
        this.statusMessageFlow = this.bleManager.statusMessageFlow;
        this.deviceNameFlow = this.bleManager.deviceNameFlow;
        this.scanActiveFlow = this.bleManager.scanActiveFlow;
        this.deviceInfoFlow = this.bleManager.deviceInfoFlow;
        this.rssiLocatingFlow = this.bleManager.rssiLocatingFlow;
        this.lastTagFlow = this.bleManager.lastTagFlow;
        this.locateEnabledFlow = this.bleManager.locateEnabledFlow;
        this.detectionStateFlow = this.bleManager.detectionStateFlow;
        this.writeStatusFlow = this.bleManager.writeStatusFlow;
        this.recordsPerRowFlow = SharingKt.stateIn(this.repository.recordsPerRowFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 12);
        this.percentFlow = StateFlowKt.MutableStateFlow(0);
        this.percentState = new ReadonlyStateFlow(this.percentFlow);
        Boolean off = Boolean.FALSE;
        this.upgradingFlow = StateFlowKt.MutableStateFlow(off);
        this.upgradingState = new ReadonlyStateFlow(this.upgradingFlow);
        this.busyFlow = StateFlowKt.MutableStateFlow(off);
        this.busyState = new ReadonlyStateFlow(this.busyFlow);
        this.logsFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.logsState = new ReadonlyStateFlow(this.logsFlow);
        this.firmwareListFlow = StateFlowKt.MutableStateFlow(emptyList);
        this.firmwareListState = new ReadonlyStateFlow(this.firmwareListFlow);
        this.scanFailedFlow = this.scanFailedDialogVisible;
        this.scanFailedState = new ReadonlyStateFlow(this.scanFailedFlow);
        this.resultFlow = StateFlowKt.MutableStateFlow(off);
        this.resultState = new ReadonlyStateFlow(this.resultFlow);
        this.clearFailedFlow = this.clearFailedDialogVisible;
        this.clearFailedState = new ReadonlyStateFlow(this.clearFailedFlow);
        this.doneFlow = StateFlowKt.MutableStateFlow(off);
        this.doneState = new ReadonlyStateFlow(this.doneFlow);
        // All five init jobs run in this view model's scope. Only the last passes Dispatchers.getIO(), as
        // startUpgrade and the connection observer do for their background work.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCollectJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitWatchJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitSyncJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitObserveJob(this, null));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new InitIoJob(this, null));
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
        // The fallback takes the text after the '/' index that lastIndexOf returns, so index 5 in
        // /docs/fw.bin gives fw.bin. When lastIndexOf returns -1 the whole path is used, and a null path
        // yields null, which FirmwareReadTask replaces with firmware.bin.
        if (name == null) {
            String path = uri.getPath();
            int slashIndex = path != null ? path.lastIndexOf('/') : -1;
            if (slashIndex != -1) {
                name = path.substring(slashIndex + 1);
                Intrinsics.checkNotNullExpressionValue(name, "substring(...)");
            } else {
                name = path;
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
        // A fresh one-line list holding the file name and byte count is passed to logsFlow, rather
        // than being appended to the earlier logs.
        viewModel.logsFlow.setValue(CollectionsKt.listOf("开始升级: " + fileName + " (" + fileBytes.length + " 字节)"));
        viewModel.upgrader = new YmodemSender(fileName, fileBytes, new UpgradeCallbacks(viewModel, 1), new UpgradeCallbacks(viewModel, 2), new UpgradeCallbacks(viewModel, 3));
        viewModel.bleManager.listener = new UpgradeCallbacks(viewModel, 4);
        viewModel.busyFlow.setValue(on);
        BleClient bleClient = viewModel.bleManager;
        bleClient.deviceInfo.setValue(null);
        bleClient.detectionState.setValue(ProtocolMode.UPDATE);
        bleClient.locateEnabled.setValue(on);
        // The write type BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT is a write that waits for
        // the peripheral's response. Nothing changes here if no write characteristic has been
        // found yet.
        BluetoothGattCharacteristic characteristic = bleClient.writeCharacteristic;
        if (characteristic != null) {
            characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        }
        bleClient.enqueueWrite(new byte[]{115});
        // The launched job is kept in sender.sendJob so that the disconnect path in
        // ConnectionStateObserver can reach it and call cancel(null) on it.
        YmodemSender sender = viewModel.upgrader;
        if (sender != null) {
            sender.sendJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new YmodemSendTask(sender, new UpgradeCallbacks(viewModel, 5), null));
        }
    }

    /**
     * Tears down this view model's BLE use: it passes false to busyFlow and stops the scan with
     * false. It then closes the GATT handle and always nulls the field, even when it was already
     * null, so no later code reuses a closed connection.
     */
    @Override
    public final void onCleared() {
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
