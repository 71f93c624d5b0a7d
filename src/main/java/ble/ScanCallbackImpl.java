/*
 * Collects scan results into the client's device list. A result's name comes from the scan record,
 * or from the device when the record has none, and results with no name at all are dropped. Names
 * passing the StringsKt.startsWith test against "KY" are added once per address, with the running count shown
 * as status; a scan failure shows the error code and returns the state to DISCONNECTED.
 */
package ble;

import strings.TextFormatter;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class ScanCallbackImpl extends ScanCallback {
    public final BleClient manager;

    public ScanCallbackImpl(BleClient bleClient) {
        this.manager = bleClient;
    }

    /**
     * The error code is one of the platform's ScanCallback SCAN_FAILED values and is only
     * displayed.
     */
    @Override // android.bluetooth.le.ScanCallback
    public void onScanFailed(int errorCode) {
        BleClient bleClient = this.manager;
        bleClient.showStatus(TextFormatter.concat(errorCode, "\u626b\u63cf\u5931\u8d25\uff0c\u9519\u8bef\u7801: "));
        bleClient.connectionState.setValue(ConnectionState.DISCONNECTED);
    }

    @Override // android.bluetooth.le.ScanCallback
    public void onScanResult(int callbackType, ScanResult scanResult) {
        String name;
        Intrinsics.checkNotNullParameter(scanResult, "result");
        BluetoothDevice device = scanResult.getDevice();
        ScanRecord scanRecord = scanResult.getScanRecord();
        // The advertised name in the scan record wins; the cached device name is only a fallback.
        if (scanRecord == null || (name = scanRecord.getDeviceName()) == null) {
            name = device.getName();
            if (name == null) {
                return;
            }
        }
        if (StringsKt.startsWith(name, "KY", true)) {
            BleClient bleClient = this.manager;
            List list = bleClient.devices.getValue();
            // Only add devices whose address is not listed yet
            boolean isNew = true;
            // Walks the current list comparing addresses, so a device seen in many advertisements
            // is listed once.
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (Intrinsics.areEqual(((BluetoothDevice) it.next()).getAddress(), device.getAddress())) {
                        isNew = false;
                        break;
                    }
                }
            }
            if (isNew) {
                // The new list comes from CollectionsKt.plus applied to the old list and the device; the
                // count in the status is read back from the holder afterwards.
                List updatedList = CollectionsKt.plus(list, device);
                bleClient.devices.setValue(updatedList);
                bleClient.showStatus("\u641c\u7d22\u4e2d... \u5df2\u53d1\u73b0 " + bleClient.devices.getValue().size() + " \u53f0\u8bbe\u5907");
            }
        }
    }
}
