// A scanned reader's row on the scan screen: a full-width card, clickable while enabled, drawn by DeviceCardContent (its spinner shows on the selected row).
package components;

import android.bluetooth.BluetoothDevice;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.ClickableKt;
import ui.ModifierCompanion;
import app.rfid.ui.DeviceCardContent;
import app.theme.AppColors;
import material.SurfaceComponents;

import kotlin.jvm.functions.Function0;

public final class DeviceItems {
    private DeviceItems() {}

    public static void DeviceItem(BluetoothDevice device, boolean selected, boolean enabled, Function0 onClick, runtime.Composer composer, int changed) {
        Object modifier = ClickableKt.clickable$default(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), enabled, null, onClick, 2);
        SurfaceComponents.card(modifier, null, SurfaceComponents.colors(AppColors.CardBackground, composer, 0), SurfaceComponents.elevation(2, 62), null,
                new DeviceCardContent(selected, device), composer, 0, 0);
    }
}
