/*
 * Drives a BLE connection through its setup steps and routes incoming data and write completions
 * back to the owning BleClient. When the link comes up the state goes to CONNECTING and an MTU of
 * 247 is requested; the MTU reply starts service discovery, discovery reads the device name if
 * that characteristic exists, a name passing the StringsKt.startsWith test against "KY" leads to
 * initUartService, and this callback sets CONNECTED only after a successful CCCD descriptor
 * write. Each failure along the way shows a status and calls disconnect, and a disconnect event
 * resets all session state. All shared state lives in the BleClient, with the write queue guarded
 * by locking on the queue itself.
 */
package ble;

import logging.LogFormatter;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

public final class GattCallback extends BluetoothGattCallback {
    public final BleClient manager;

    public GattCallback(BleClient bleClient) {
        this.manager = bleClient;
    }

    /**
     * Shared by both onCharacteristicRead overloads; only the device-name characteristic is
     * handled, and reads of any other UUID are ignored.
     */
    public final void handleCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value, int status) {
        String name;
        UUID uuid = bluetoothGattCharacteristic.getUuid();
        BleClient bleClient = this.manager;
        if (Intrinsics.areEqual(uuid, BleClient.deviceNameCharUuid)) {
            // A failed read (nonzero status) yields an empty name, which then takes the fallback
            // below.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                name = StringsKt.trim(new String(value, Charsets.UTF_8)).toString();
            } else {
                name = "";
            }
            Log.d("BLEC", "handleCharacteristicRead: device name=" + name + ", status=" + status);
            // Fall back to the name known before connecting when the device reports none
            if (name.length() == 0) {
                String pendingName = bleClient.pendingName;
                if (pendingName != null && pendingName.length() != 0) {
                    name = pendingName;
                }
            }
            // The name reaches the deviceName holder before the check below, so even a rejected
            // device's name is passed on.
            bleClient.deviceName.setValue(name);
            // A name failing the StringsKt.startsWith test against "KY" with the flag true leads to a status
            // message and a disconnect, and initUartService never runs for that device.
            if (!StringsKt.startsWith(name, "KY", true)) {
                Log.d("BLEC", "handleCharacteristicRead: device name prefix mismatch. Disconnecting...");
                bleClient.showStatus("\u8bbe\u5907 \"" + name + "\" \u4e0d\u662f\u661f\u6cb3\u8bfb\u5199\u5668\uff0c\u5df2\u81ea\u52a8\u65ad\u5f00");
                bleClient.disconnect();
                return;
            }
            bleClient.initUartService(bluetoothGatt);
        }
    }

    /**
     * Older platform callback without the value argument; the value is read from the
     * characteristic, a null becomes an empty array, and it enters the same receive path as the
     * newer overload.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        byte[] value = bluetoothGattCharacteristic.getValue();
        this.manager.handleDataReceived(value == null ? new byte[0] : value);
    }

    /**
     * Runs when a queued write finishes, whatever its status; it locks writeQueue just as the
     * disconnect path does when it empties the queue.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        BleClient bleClient = this.manager;
        synchronized (bleClient.writeQueue) {
            // Clears the in-flight flag first so the next drain is able to start a write.
            bleClient.writing = false;
            if (!bleClient.writeQueue.isEmpty()) {
                // Removes the head entry of the queue; with an empty queue nothing is polled and
                // no drain is scheduled.
                bleClient.writeQueue.poll();
                // V2 devices get a 15 ms gap before the next write through DelayedTask kind 5,
                // which falls to drainWriteQueue; other versions continue at once.
                if (bleClient.getProtocolVersion() == DeviceVersion.V2) {
                    bleClient.mainHandler.postDelayed(new DelayedTask(bleClient, 5), 15L);
                } else {
                    bleClient.drainWriteQueue();
                }
            }
        }
    }

    /**
     * Acts only on newState 0 (disconnected) and 2 (connected); intermediate states such as
     * connecting or disconnecting are ignored.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Log.d("BLEC", "onConnectionStateChange: status=" + status + ", newState=" + newState + " (Connected=2, Disconnected=0)");
        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            Log.d("BLEC", "onConnectionStateChange: Disconnected. Cleaning up.");
            BleClient bleClient = this.manager;
            // Cancels the pending timeouts first so neither fires on a link that is already gone.
            bleClient.mainHandler.removeCallbacks(bleClient.scanTimeoutTask);
            Runnable protocolTimeoutTask = bleClient.protocolTimeoutTask;
            if (protocolTimeoutTask != null) {
                bleClient.mainHandler.removeCallbacks(protocolTimeoutTask);
            }
            // Resets everything tied to the session: characteristic, last tag, locating flags,
            // detection back to DETECTING, device info, scan flag, target, receive buffer,
            // protocol version back to UNKNOWN, message type and text.
            bleClient.connectionState.setValue(ConnectionState.DISCONNECTED);
            bleClient.writeCharacteristic = null;
            bleClient.lastTag.setValue(null);
            Boolean disabled = Boolean.FALSE;
            bleClient.rssiLocating.setValue(disabled);
            bleClient.locateEnabled.setValue(disabled);
            bleClient.detectionState.setValue(ProtocolMode.DETECTING);
            bleClient.deviceInfo.setValue(null);
            bleClient.scanActive.setValue(disabled);
            bleClient.targetEpc = null;
            bleClient.replacementEpc = null;
            bleClient.receiveBuffer = new byte[0];
            bleClient.protocolState.setValue(DeviceVersion.UNKNOWN);
            bleClient.msgType = 0;
            bleClient.receiveText = "";
            // Clearing the queue and the flag under the same lock as onCharacteristicWrite keeps a
            // late completion from polling a queue that is being emptied.
            synchronized (bleClient.writeQueue) {
                bleClient.writeQueue.clear();
                bleClient.writing = false;
            }
            bleClient.showStatus("\u5df2\u65ad\u5f00\u8fde\u63a5");
            // The GATT object is closed and the reference dropped, so reconnecting needs a new
            // GATT from the client.
            bluetoothGatt.close();
            bleClient.gatt = null;
            bleClient.deviceName.setValue("");
            bleClient.pendingName = null;
            return;
        }
        if (newState != BluetoothProfile.STATE_CONNECTED) {
            return;
        }
        // The link is up but not usable yet, so the state stays CONNECTING until the CCCD write
        // succeeds.
        this.manager.connectionState.setValue(ConnectionState.CONNECTING);
        this.manager.showStatus("\u5df2\u8fde\u63a5\uff0c\u6b63\u5728\u8bf7\u6c42\u66f4\u6539 MTU...");
        Log.d("BLEC", "onConnectionStateChange: Connected. Requesting MTU 247");
        // Setup continues in onMtuChanged once the platform answers this request.
        bluetoothGatt.requestMtu(247);
    }

    /**
     * Only the CCCD descriptor matters; writes to any other descriptor are logged and otherwise
     * ignored.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattDescriptor, "descriptor");
        Log.d("BLEC", "onDescriptorWrite: descriptor uuid=" + bluetoothGattDescriptor.getUuid() + ", status=" + status + " (Success=0)");
        if (Intrinsics.areEqual(bluetoothGattDescriptor.getUuid(), BleClient.cccdUuid)) {
            BleClient bleClient = this.manager;
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Log.d("BLEC", "onDescriptorWrite: CCCD successfully enabled. Connection fully established!");
                // Setup is complete, so scanTimeoutTask is cancelled before CONNECTED is
                // published.
                bleClient.mainHandler.removeCallbacks(bleClient.scanTimeoutTask);
                bleClient.connectionState.setValue(ConnectionState.CONNECTED);
                return;
            }
            // Without notifications no data can arrive, so any nonzero status ends the connection.
            bleClient.showStatus("\u901a\u77e5\u542f\u7528\u5931\u8d25 (status=" + status + ")\uff0c\u65e0\u6cd5\u63a5\u6536\u8bbe\u5907\u6570\u636e");
            bleClient.disconnect();
        }
    }

    /**
     * Service discovery starts whatever the status, so a rejected MTU change still continues setup
     * at the MTU the link already had.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onMtuChanged(BluetoothGatt bluetoothGatt, int mtu, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        super.onMtuChanged(bluetoothGatt, mtu, status);
        Log.d("BLEC", LogFormatter.formatMessage("onMtuChanged: mtu=", mtu, ", status=", status, " (Success=0)"));
        StringBuilder sb = new StringBuilder("MTU \u5df2\u8c03\u6574(");
        sb.append(mtu);
        sb.append(")\uff0c\u6b63\u5728\u53d1\u73b0\u670d\u52a1...");
        this.manager.showStatus(sb.toString());
        bluetoothGatt.discoverServices();
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Log.d("BLEC", "onServicesDiscovered: status=" + status + " (Success=0)");
        BleClient bleClient = this.manager;
        // A failed discovery leaves no services to use, so the client shows the status and
        // disconnects.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            bleClient.showStatus("\u670d\u52a1\u53d1\u73b0\u5931\u8d25\uff0c\u72b6\u6001: " + status);
            bleClient.disconnect();
            return;
        }
        // Looks up deviceNameCharUuid inside the gapServiceUuid service; if either is missing
        // the name test is skipped and the UART service is set up straight away, so the "KY"
        // filter applies only when the name can be read.
        BluetoothGattService service = bluetoothGatt.getService(BleClient.gapServiceUuid);
        BluetoothGattCharacteristic characteristic = (service != null ? service.getCharacteristic(BleClient.deviceNameCharUuid) : null);
        if (characteristic != null) {
            Log.d("BLEC", "onServicesDiscovered: Generic Access service name char found, reading device name...");
            // Setup resumes in onCharacteristicRead once this read completes.
            bluetoothGatt.readCharacteristic(characteristic);
        } else {
            Log.d("BLEC", "onServicesDiscovered: Generic Access service name char NOT found. Initializing UART service directly.");
            bleClient.initUartService(bluetoothGatt);
        }
    }

    /**
     * Platform callback on API 33 and later that passes the received value directly.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        Intrinsics.checkNotNullParameter(value, "value");
        this.manager.handleDataReceived(value);
    }

    /**
     * API 33 and later overload with the value passed in; both overloads end in
     * handleCharacteristicRead.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        Intrinsics.checkNotNullParameter(value, "value");
        Log.d("BLEC", "onCharacteristicRead: uuid=" + bluetoothGattCharacteristic.getUuid() + ", status=" + status);
        handleCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, value, status);
    }

    /**
     * Overload used before API 33; a null value becomes an empty array so handleCharacteristicRead
     * always receives an array.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        Intrinsics.checkNotNullParameter(bluetoothGatt, "gatt");
        Intrinsics.checkNotNullParameter(bluetoothGattCharacteristic, "characteristic");
        Log.d("BLEC", "onCharacteristicRead (Deprecated): uuid=" + bluetoothGattCharacteristic.getUuid() + ", status=" + status);
        byte[] value = bluetoothGattCharacteristic.getValue();
        handleCharacteristicRead(bluetoothGatt, bluetoothGattCharacteristic, value == null ? new byte[0] : value, status);
    }
}
