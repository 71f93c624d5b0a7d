// The scan screen (route "scan"): the scan button, the status line and the readers found; a tapped reader is connected, and once it is
// connected with its mode detected, onSelectMode gets the mode (ConnectionStateCollector). screens.ScreenComposables.Content is this screen.
package app.firmware;

import static app.reader.ui.ReaderComposables.*;

import app.rfid.ui.BleScanStarter;
import androidx.lifecycle.ViewModelKt;
import material.Icon;
import app.rfid.ui.ConnectionStateCollector;
import app.rfid.ui.DeviceListBuilder;
import runtime.MutableState;
import ble.BleClient;
import ble.ConnectionState;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FirmwareScreen {
    private FirmwareScreen() {}

    /**
     * Reads the reader list, connection state, detection state and status message as Compose
     * state, and remembers an address and a name slot, both null at first, that the device list
     * and the connection collector share.
     */
    public static void ModeSelectScreen(FirmwareUpdateViewModel vm, Function1 onSelectMode, runtime.Composer composer, int changed) {
        BleClient ble = vm.bleManager;
        MutableState devices = collect(ble.devicesFlow, composer), connection = collect(ble.connectionStateFlow, composer);
        MutableState detection = collect(ble.detectionStateFlow, composer), status = collect(ble.statusMessageFlow, composer);
        MutableState address = state(composer, null), name = state(composer, null);
        // The effect is keyed on the current connection and detection values, so it restarts
        // whenever either changes and sees both together; onSelectMode is wrapped as a method
        // reference before it is handed to the collector.
        runtime.RuntimeHelpers.LaunchedEffect(composer, new ConnectionStateCollector((Function1) onSelectMode::invoke, connection, detection, name, address, null),
                Arrays.asList(connection.getValue(), detection.getValue()));
        // CONNECTED counts as connecting too, so the scan button stays disabled and the list is
        // told a connection is under way until the state leaves both values.
        boolean connecting = connection.getValue() == ConnectionState.CONNECTING || connection.getValue() == ConnectionState.CONNECTED;
        column(composer, PADDED, () -> {
            // The scan runs in the view model's scope rather than the composition's, so it keeps
            // going if this screen leaves the composition.
            button(composer, (Function0) () -> BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BleScanStarter(vm, null)), !connecting, (Function3) (scope, c, ch) -> {
                Icon.draw(getBluetoothSearchingIcon(), null, null, 0L, composer, 0, 0);
                text(composer, "扫描", 0L, 0);
                return Unit.INSTANCE;
            });
            // The status value is cast straight to String and drawn small (12 sp) in the secondary
            // colour.
            text(composer, (String) status.getValue(), app.theme.AppColors.textSecondary, 12);
            // The list builder gets the same address and name states the effect reads, which is
            // how a tapped reader reaches ConnectionStateCollector.
            standin.ListScope.list(composer, "LazyColumn", FILL_WIDTH, new DeviceListBuilder(devices, connecting, vm, address, name));
        });
    }
}
