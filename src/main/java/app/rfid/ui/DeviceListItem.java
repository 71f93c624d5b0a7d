/*
 * Renders one entry of a device list for the index it is given, passing a cached
 * DeviceConnectAction to DeviceItems.DeviceItem. m builds dirty flags from itemScope and index and
 * skips emission when they allow. Otherwise it looks up the device by index and works out selected
 * and enabled from the connected flag and addressState.
 */
package app.rfid.ui;

import android.bluetooth.BluetoothDevice;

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
    public final I.c0_2 addressState;
    public final List devices;
    public final I.c0_2 nameState;
    public final MainViewModel viewModel;

    public DeviceListItem(List list, boolean connected, MainViewModel viewModel, I.c0_2 addressState, I.c0_2 nameState) {
        super(4);
        this.devices = list;
        this.connected = connected;
        this.viewModel = viewModel;
        this.addressState = addressState;
        this.nameState = nameState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        s.c_2 itemScope = (s.c_2) obj;
        int index = ((Number) obj2).intValue();
        I.p_2 composer = (I.p_2) obj3;
        int changed = ((Number) obj4).intValue();
        int dirty;
        // When the bits under mask 6 of changed are clear, dirty gains 4 if composer.f(itemScope)
        // is true and 2 otherwise. Bits 0x30 are filled the same way from composer.d(index), with
        // 32 or 16.
        if ((changed & 6) == 0) {
            dirty = (composer.f(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // composer.M() runs instead of building the item only when the flags masked with 0x93
        // equal 146 and composer.y() is true.
        if ((((changed & 0x30) == 0 ? dirty | (composer.d(index) ? 32 : 16) : dirty) & 0x93) == 146 && composer.y()) {
            composer.M();
        } else {
            // index must lie within devices; an out-of-range index makes List.get throw.
            BluetoothDevice bluetoothDevice = (BluetoothDevice) this.devices.get(index);
            composer.R(-1619398944);
            I.c0_2 addressState = this.addressState;
            boolean connected = this.connected;
            // While connected, every row is disabled and only the row whose address equals
            // addressState is selected. When not connected, all rows are enabled and none is
            // selected.
            boolean selected = connected && Intrinsics.areEqual((String) addressState.getValue(), bluetoothDevice.getAddress());
            boolean enabled = !connected;
            composer.R(-1224400529);
            // The action is rebuilt when composer.h reports a change in the device or viewModel.
            // addressState and nameState are captured without being checked.
            boolean deviceChanged = composer.h(bluetoothDevice);
            MainViewModel viewModel = this.viewModel;
            boolean inputsChanged = deviceChanged | composer.h(viewModel);
            Object connectAction = composer.H();
            if (inputsChanged || connectAction == I.l_2.a) {
                connectAction = new DeviceConnectAction(bluetoothDevice, viewModel, addressState, nameState);
                composer.b0(connectAction);
            }
            Function0 onConnect = (Function0) connectAction;
            composer.p(false);
            DeviceItems.DeviceItem(bluetoothDevice, selected, enabled, onConnect, composer, 0);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
