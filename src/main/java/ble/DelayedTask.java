/*
 * Runnable that a BleClient posts to its main handler to run one deferred step against that
 * client, chosen by kind. Kind 0 ends a connection attempt still stuck in CONNECTING, kinds 1 to 3
 * queue small command packets, kind 4 switches to update mode when no device info arrived, and any
 * other kind, such as the 5 posted after a V2 write, drains the write queue. It keeps no state
 * beyond the client and the kind, so a held instance can later be removed from the handler by
 * reference.
 */
package ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import helpers.ComposeHelpersKt;

public final class DelayedTask implements Runnable {
    /**
     * Selects the branch in run; every value outside 0 to 4 takes the drain path.
     */
    public final int kind;
    public final BleClient manager;

    public DelayedTask(BleClient bleClient, int kind) {
        this.kind = kind;
        this.manager = bleClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BleClient bleClient = this.manager;
        switch (this.kind) {
            case 0:
                // Acts only if the link never left CONNECTING; once the GATT callbacks move it to
                // CONNECTED or DISCONNECTED, the timeout does nothing.
                if (bleClient.connectionState.getValue() == ConnectionState.CONNECTING) {
                    Log.d("BLEC", "connectTimeoutRunnable: Connection timeout reached (12s). Disconnecting...");
                    bleClient.showStatus("\u8fde\u63a5\u8d85\u65f6\uff0c\u8bf7\u786e\u8ba4\u8bbe\u5907\u5df2\u5f00\u673a\u5e76\u9760\u8fd1\u624b\u673a\u540e\u91cd\u8bd5");
                    // Disconnect is issued before close so the link is torn down first; a failure
                    // in either is logged and the reset below still runs.
                    try {
                        BluetoothGatt gattToDisconnect = bleClient.gatt;
                        if (gattToDisconnect != null) {
                            gattToDisconnect.disconnect();
                        }
                        BluetoothGatt gattToClose = bleClient.gatt;
                        if (gattToClose != null) {
                            gattToClose.close();
                        }
                    } catch (Exception e) {
                        Log.e("BLEC", "connectTimeoutRunnable: Error closing GATT", e);
                    }
                    // Resets the client so a later connect starts from nothing: no GATT or write
                    // characteristic, DISCONNECTED state, an empty name, null lastTag,
                    // rssiLocating false and no pending name.
                    bleClient.gatt = null;
                    bleClient.writeCharacteristic = null;
                    bleClient.connectionState.setValue(ConnectionState.DISCONNECTED);
                    bleClient.deviceName.setValue("");
                    bleClient.lastTag.setValue(null);
                    bleClient.rssiLocating.setValue(Boolean.FALSE);
                    bleClient.pendingName = null;
                    return;
                }
                return;
            case 1:
                // Kinds 1 and 2 queue the same packet, built from bytes 0 and 8 with no
                // parameters.
                bleClient.enqueueWrite(ComposeHelpersKt.buildPacket((byte) 0, (byte) 8, new byte[0]));
                return;
            case 2:
                bleClient.enqueueWrite(ComposeHelpersKt.buildPacket((byte) 0, (byte) 8, new byte[0]));
                return;
            case 3:
                // The packet built from bytes 0 and 1 goes out only when the protocol version is
                // not V2, so UNKNOWN and V1 devices both get it.
                if (bleClient.getProtocolVersion() != DeviceVersion.V2) {
                    bleClient.enqueueWrite(ComposeHelpersKt.buildPacket((byte) 0, (byte) 1, new byte[0]));
                    return;
                }
                return;
            case 4:
                // Switches only if deviceInfo is still null while the link is CONNECTED; a
                // disconnect in the meantime leaves the state alone.
                if (bleClient.deviceInfo.getValue() == null && bleClient.connectionState.getValue() == ConnectionState.CONNECTED) {
                    Log.d("BLEC", "initUartService: Device info not received in 1.3s, switching mode to UPDATE/IAP");
                    bleClient.detectionState.setValue(ProtocolMode.UPDATE);
                    bleClient.locateEnabled.setValue(Boolean.TRUE);
                    BluetoothGattCharacteristic bluetoothGattCharacteristic = bleClient.writeCharacteristic;
                    if (bluetoothGattCharacteristic != null) {
                        // With WRITE_TYPE_DEFAULT, later writes in
                        // update mode wait for an acknowledgement from the device.
                        bluetoothGattCharacteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Continues sending queued packets; GattCallback posts kind 5 here 15 ms after a
                // V2 write completes.
                bleClient.drainWriteQueue();
                return;
        }
    }
}
