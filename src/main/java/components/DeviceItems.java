// A scanned reader's row on the scan screen: a full-width card, clickable while enabled, drawn by DeviceCardContent (its spinner shows on the selected row); devicelist.DeviceItems.deviceItem is this.
package components;

import android.bluetooth.BluetoothDevice;
import app.rfid.ui.DeviceCardContent;
import app.theme.AppColors;
import material.SurfaceComponents;

import kotlin.jvm.functions.Function0;

public final class DeviceItems {
    private DeviceItems() {}

    public static void DeviceItem(BluetoothDevice device, boolean selected, boolean enabled, Function0 onClick, runtime.Composer composer, int changed) {
        Object modifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.b(U.l_2.a, 1.0f), enabled, null, onClick, 2);
        SurfaceComponents.card(modifier, null, SurfaceComponents.colors(AppColors.CardBackground, composer, 0), SurfaceComponents.elevation(2, 62), null,
                new DeviceCardContent(selected, device), composer, 0, 0);
    }
}
