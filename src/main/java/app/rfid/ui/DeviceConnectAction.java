/*
 * Starts a GATT connection to one scanned device when invoked. invoke first records the device's
 * address and display name in the two UI states. It then marks the BleClient as CONNECTING with
 * reconnects allowed and restarts the 12-second connect timeout on the client's handler. Finally
 * it calls connectGatt and stores the result in bleClient.gatt.
 */
package app.rfid.ui;

import android.bluetooth.BluetoothDevice;
import runtime.MutableState;
import android.os.Handler;
import android.util.Log;

import ble.BleClient;
import ble.ConnectionState;
import ble.DelayedTask;
import ble.GattCallback;
import viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


public final class DeviceConnectAction implements Function0 {
    public final MutableState addressState;
    public final MutableState nameState;
    public final BluetoothDevice device;
    public final MainViewModel viewModel;

    public DeviceConnectAction(BluetoothDevice bluetoothDevice, MainViewModel viewModel, MutableState addressState, MutableState nameState) {
        this.device = bluetoothDevice;
        this.viewModel = viewModel;
        this.addressState = addressState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke() {
        BluetoothDevice bluetoothDevice = this.device;
        String address = bluetoothDevice.getAddress();
        this.addressState.setValue(address);
        String name = bluetoothDevice.getName();
        // A device with a null name is shown by its address. The same fallback is repeated for
        // pendingName and the status text below.
        String displayName = name == null ? bluetoothDevice.getAddress() : name;
        this.nameState.setValue(displayName);
        BleClient bleClient = this.viewModel.bleClient;
        Log.d("BLEC", "connect: Initiating connection to name=" + bluetoothDevice.getName() + ", address=" + bluetoothDevice.getAddress());
        bleClient.setReconnectAllowed(true);
        bleClient.connectionState.setValue(ConnectionState.CONNECTING);
        // The search ends here, quietly: the state is CONNECTING now, so stopScan leaves it and the status alone.
        bleClient.stopScan(true);
        String pendingName = bluetoothDevice.getName();
        if (pendingName == null) {
            pendingName = bluetoothDevice.getAddress();
        }
        bleClient.pendingName = pendingName;
        bleClient.setStatus("\u6b63\u5728\u8fde\u63a5 " + pendingName + "...");
        // Restart the connection timeout
        Handler handler = bleClient.handler;
        DelayedTask connectTimeout = bleClient.connectTimeout;
        // removeCallbacks drops every pending post of connectTimeout first, so repeated
        // invocations restart the 12000 ms window instead of queuing several timeouts.
        handler.removeCallbacks(connectTimeout);
        handler.postDelayed(connectTimeout, 12000L);
        GattCallback gattCallback = bleClient.gattCallback;
        // autoConnect is false and the transport is BluetoothDevice.TRANSPORT_LE. The returned
        // BluetoothGatt replaces whatever bleClient.gatt held before.
        bleClient.gatt = bluetoothDevice.connectGatt(bleClient.context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        return Unit.INSTANCE;
    }
}
