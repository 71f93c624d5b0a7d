/*
 * Renders one entry of a device list for the index it is given, passing a cached
 * DeviceConnectAction to DeviceItems.DeviceItem. invoke builds dirty flags from itemScope and index and
 * skips emission when they allow. Otherwise it looks up the device by index and works out selected
 * and enabled from the connected flag and addressState.
 */
package app.rfid.ui;

import android.bluetooth.BluetoothDevice;
import lazy.LazyItemScope;
import runtime.Composer;
import runtime.MutableState;
import runtime.ComposerDefaults;

import components.DeviceItems;
import viewmodel.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class DeviceListItem extends Lambda implements Function4 {
    public final boolean connected;
    public final MutableState addressState;
    public final List devices;
    public final MutableState nameState;
    public final MainViewModel viewModel;

    public DeviceListItem(List devices, boolean connected, MainViewModel viewModel, MutableState addressState, MutableState nameState) {
        super(4);
        this.devices = devices;
        this.connected = connected;
        this.viewModel = viewModel;
        this.addressState = addressState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope itemScope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // When the bits under mask 6 of changed are clear, dirty gains 4 if composer.changed(itemScope)
        // is true and 2 otherwise. Bits 0x30 are filled the same way from composer.changed(index), with
        // 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // composer.skipToGroupEnd() runs instead of building the item only when the flags masked with 0x93
        // equal 146 and composer.getSkipping() is true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changed(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must lie within devices; an out-of-range index makes List.get throw.
            BluetoothDevice bluetoothDevice = (BluetoothDevice) this.devices.get(index);
            composer.startReplaceGroup(-1619398944);
            MutableState addressState = this.addressState;
            boolean connected = this.connected;
            // While connected, every row is disabled and only the row whose address equals
            // addressState is selected. When not connected, all rows are enabled and none is
            // selected.
            boolean selected = connected && Intrinsics.areEqual((String) addressState.getValue(), bluetoothDevice.getAddress());
            boolean enabled = !connected;
            composer.startReplaceGroup(-1224400529);
            // The action is rebuilt when composer.changedInstance reports a change in the device or viewModel.
            // addressState and nameState are captured without being checked.
            boolean deviceChanged = composer.changedInstance(bluetoothDevice);
            MainViewModel viewModel = this.viewModel;
            boolean inputsChanged = deviceChanged | composer.changedInstance(viewModel);
            Object connectAction = composer.rememberedValue();
            if (inputsChanged || connectAction == ComposerDefaults.EMPTY) {
                connectAction = new DeviceConnectAction(bluetoothDevice, viewModel, addressState, nameState);
                composer.updateRememberedValue(connectAction);
            }
            Function0 onConnect = (Function0) connectAction;
            composer.end(false);
            DeviceItems.DeviceItem(bluetoothDevice, selected, enabled, onConnect, composer, 0);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
