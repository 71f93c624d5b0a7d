/*
 * Stops any current connection and starts a Bluetooth LE scan through the view model's BleClient.
 * invoke builds a fresh instance with create and runs invokeSuspend at once with Unit.INSTANCE,
 * which reads the view model's connection state and disconnects if needed. It then checks the adapter and, only when one exists
 * and is enabled, clears the device list, sets SCANNING_DEVICES and starts the scan with the
 * client's scanCallback, which scanTimeoutTask stops after 10 s.
 */
package app.rfid.ui;

import android.bluetooth.BluetoothAdapter;
import flow.ReadonlyStateFlow;
import android.bluetooth.le.BluetoothLeScanner;

import ble.BleClient;
import ble.ConnectionState;
import viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;

public final class BleScanStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;

    public BleScanStarter(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Returns a new instance that shares viewModel but is bound to the given continuation; value
        // is not used.
        return new BleScanStarter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuation) {
        CoroutineScope scope = (CoroutineScope) scopeArg;
        BleScanStarter bleScanStarter = (BleScanStarter) create(scope, (Continuation) continuation);
        bleScanStarter.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MainViewModel viewModel = this.viewModel;
        ReadonlyStateFlow connectionState = viewModel.connectionState;
        Object state = connectionState.getValue();
        ConnectionState connected = ConnectionState.CONNECTED;
        BleClient bleClient = viewModel.bleClient;
        // Drop any existing or pending connection before scanning again
        if (state == connected || connectionState.getValue() == ConnectionState.CONNECTING) {
            viewModel.autoReconnect.setValue(Boolean.FALSE);
            bleClient.disconnect();
        }
        BluetoothAdapter adapter = bleClient.bluetoothManager.getAdapter();
        // A null adapter and a disabled adapter each set only a status text, so no scanner is
        // fetched and the device list is left as it was.
        if (adapter == null) {
            bleClient.setStatus("\u84dd\u7259\u4e0d\u53ef\u7528");
        } else if (!adapter.isEnabled()) {
            bleClient.setStatus("\u8bf7\u5148\u5f00\u542f\u84dd\u7259");
        } else {
            bleClient.scanner = adapter.getBluetoothLeScanner();
            // The device list is emptied and the state set to scanning before startScan is called,
            // so both are reset even if no scan starts.
            bleClient.scannedDevices.setValue(CollectionsKt.emptyList());
            bleClient.connectionState.setValue(ConnectionState.SCANNING_DEVICES);
            bleClient.setStatus("\u6b63\u5728\u641c\u7d22\u8bbe\u5907...");
            BluetoothLeScanner bluetoothLeScanner = bleClient.scanner;
            // getBluetoothLeScanner() returns null when Bluetooth is not on. In that case the
            // state and status already read as scanning, but startScan is never called.
            if (bluetoothLeScanner != null) {
                bluetoothLeScanner.startScan(bleClient.scanCallback);
                // scanTimeoutTask ends the search after 10 s; a new search restarts that window.
                bleClient.handler.removeCallbacks(bleClient.scanTimeoutTask);
                bleClient.handler.postDelayed(bleClient.scanTimeoutTask, 10000L);
            }
        }
        return Unit.INSTANCE;
    }
}
