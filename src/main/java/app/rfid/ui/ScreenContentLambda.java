/*
 * Adapts a device row to the renderer interface by forwarding the captured device, flags and click
 * action to DeviceItems.DeviceItem with the composer.
 */
package app.rfid.ui;

import android.bluetooth.BluetoothDevice;

import app.ui.compose.ComposeOps;
import app.ui.compose.UiComposer;
import kotlin.Unit;
import components.DeviceItems;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final BluetoothDevice device;
    public final boolean enabled;
    public final boolean selected;
    public final Function0 onClick;
    public final int changedFlags;

    public ScreenContentLambda(BluetoothDevice device, boolean enabled, boolean selected, Function0 onClick, int changedFlags) {
        this.device = device;
        this.enabled = enabled;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).intValue();
        int flags = changedFlags | 1;
        DeviceItems.DeviceItem(device, enabled, selected, onClick, composer, ComposeOps.updateChangedFlags(flags));
        return Unit.INSTANCE;
    }
}
