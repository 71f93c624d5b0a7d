// Stand-in for the phone's BLE scanner: a Robolectric shadow of BluetoothLeScanner that hears the stand-in readers advertise, once a second, while a scan runs.
package readers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

@Implements(BluetoothLeScanner.class)
public class ReaderScanner extends ShadowBluetoothLeScanner {
    @Implementation
    protected void startScan(List<ScanFilter> filters, ScanSettings settings, ScanCallback callback) {
        super.startScan(filters, settings, callback);
        hear(callback, 0);
    }

    void hear(ScanCallback callback, int ms) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!getScanCallbacks().contains(callback)) return;
            // Reports every reader that is on and unlinked whatever the filters and settings,
            // unlike a real scan, which reports only matching results.
            if (BluetoothAdapter.getDefaultAdapter().isEnabled())
                for (Reader r : Readers.ALL) if (r.on && r.link == null) callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, r.advert());
            hear(callback, 1000);
        }, ms);
    }
}
