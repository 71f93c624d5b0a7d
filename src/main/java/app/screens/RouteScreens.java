// The reader and config screens, the contents of the routes "reader" and "config".
package app.screens;

import icons.FilledIcons;
import contracts.ActivityResultContract;

import runtime.MutableState;
import runtime.FloatState;
import androidx.lifecycle.ViewModelKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.compose.ActivityResultRegistryKt;
import material.ScaffoldSurface;
import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.MutableFloatState;
import runtime.RuntimeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;

import static app.reader.ui.ReaderComposables.*;

/**
 * The class has no fields; what both screens show comes from the view model's and BLE client's
 * flows and from state remembered in the composer.
 */
public final class RouteScreens {
    // The reader screen (route "reader"); ReaderComposables.ReaderMainScreen is this screen.
    public static void ReaderScreen(app.firmware.FirmwareUpdateViewModel vm, Function0 onNavigate, Composer composer, int changed) {
        // The same composer and changed flags are passed straight through, so the reader route
        // adds no layout or state of its own.
        app.reader.ui.ReaderComposables.ReaderMainScreen(vm, onNavigate, composer, changed);
    }

    // The config screen (route "config"): the top bar, then the status, the device, power, sleep and export cards; the device card's button opens the firmware sheet.
    // onPrimary goes back to "scan" once the reader is disconnected, onSecondary (the export card's "历史记录 >") to "history".
    public static void ConfigScreen(app.firmware.FirmwareUpdateViewModel vm, Function0 onPrimary, Function0 onSecondary, Composer composer, int changed) {
        ble.BleClient client = vm.bleManager;
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        // Each flow is read through collect into a MutableState, and the cards and effects below
        // read these states rather than the flows.
        MutableState connection = collect(client.connectionStateFlow, composer), name = collect(client.deviceNameFlow, composer), info = collect(client.deviceInfoFlow, composer);
        MutableState mode = collect(client.detectionStateFlow, composer), busy = collect(vm.busyState, composer), session = collect(vm.selectedSessionFlow, composer);
        MutableState records = collect(vm.epcRecords, composer), rowCount = collect(vm.recordsPerRowFlow, composer), status = collect(client.statusMessageFlow, composer);
        // The flag for the firmware sheet, the string both power cards share, the TID flag handed
        // to the export job and the export label start as false, empty, false and empty.
        MutableState firmwareSheet = state(composer, false), applied = state(composer, ""), tid = state(composer, false), exportLabel = state(composer, "");
        // Power and sleep start at 0 until the effect below fills them from the device info.
        MutableState power = state(composer, 0.0F), sleep = state(composer, 0.0F);
        // Wrapped in remember so the derived state is built once. It reads true only while mode
        // holds ProtocolMode.UPDATE.
        MutableState updateMode = (MutableState) remember(composer, () -> RuntimeHelpers.derivedStateOf((Function0) () -> mode.getValue() == ble.ProtocolMode.UPDATE));
        // Keyed on the current device info value, so the initializer runs again each time new info
        // arrives and writes the power and sleep states.
        runtime.RuntimeHelpers.LaunchedEffect(composer, new app.rfid.ui.SheetStateInitializer(info, (MutableFloatState) power, (MutableFloatState) sleep, null), info.getValue());
        // Keyed on the connection value, so the check runs at first composition and again after
        // each change; a state already DISCONNECTED on entry leaves the screen at once.
        runtime.RuntimeHelpers.LaunchedEffect(composer, (Function2) (scope, continuation) -> {
            if (connection.getValue() == ble.ConnectionState.DISCONNECTED) onPrimary.invoke();
            return Unit.INSTANCE;
        }, connection.getValue());
        // The export card's launcher: the created document receives the workbook.
        ManagedActivityResultLauncher exporter = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContract(2), (Function1) uri -> {
            // A null uri launches nothing. Otherwise the write runs on the IO dispatcher in the
            // view model's scope, which lives as long as the view model rather than this
            // composition.
            if (uri != null) BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> {
                try {
                    // openOutputStream can throw FileNotFoundException, an IOException, which the
                    // catch below handles.
                    java.io.OutputStream output = context.getContentResolver().openOutputStream((android.net.Uri) uri);
                    // The job's suspend result is returned through the continuation. The TID flag
                    // is read when the write starts, and a null value counts as false.
                    return new app.firmware.ExportWorkbookJob(vm, output, Boolean.TRUE.equals(tid.getValue())).run(context, vm.sessionDao, (kotlin.coroutines.Continuation) continuation);
                } catch (java.io.IOException e) {
                    // Only IOException is caught. The failure is reported through
                    // client.showStatus instead of being thrown, and the coroutine ends with Unit.
                    client.showStatus("导出失败：" + e.getMessage());
                    return Unit.INSTANCE;
                }
            });
            // The launcher callback returns at once, and the export finishes later on the IO
            // dispatcher.
            return Unit.INSTANCE;
        }, composer);
        // The top bar receives the device name state and the busy flag as read in this
        // composition; a null busy value counts as not busy.
        ScaffoldSurface.scaffold(null, ComposableLambdas.composableLambda(1, new app.devices.ui.DeviceInfoContent(1, vm, name, Boolean.TRUE.equals(busy.getValue())), composer), null, null, null, 0, app.theme.AppColors.background, 0L, null,
                (Function3) (padding, c, ch) -> {
                    // The cards stack top to bottom in one padded column.
                    column(composer, PADDED, () -> {
                        // The status text comes first, in 12-unit secondary text.
                        text(composer, (String) status.getValue(), app.theme.AppColors.textSecondary, 12);
                        // The same firmwareSheet state fills two of DeviceInfoPanel's parameters.
                        SectionCard("已连接设备", getBluetoothSearchingIcon(), ComposableLambdas.composableLambda(2, new app.rfid.ui.DeviceInfoPanel(updateMode, name, info, firmwareSheet, firmwareSheet), composer), composer, 0);
                        // ReaderContent(0) is called between each pair of section cards, three
                        // times in all.
                        ReaderContent(0, composer);
                        // Kind 0 binds PowerSettingsContent to the power state and kind 1 binds it
                        // to the sleep state; both cards share the applied string.
                        SectionCard("功率", FilledIcons.getSystemUpdate(), ComposableLambdas.composableLambda(3, new app.rfid.ui.PowerSettingsContent(0, applied, (FloatState) power, vm), composer), composer, 0);
                        ReaderContent(0, composer);
                        SectionCard("待机", FilledIcons.getSystemUpdate(), ComposableLambdas.composableLambda(4, new app.rfid.ui.PowerSettingsContent(1, applied, (FloatState) sleep, vm), composer), composer, 0);
                        ReaderContent(0, composer);
                        // The export card gets the launcher built above, so the document it
                        // creates is where ExportWorkbookJob writes.
                        SectionCard("导出", FilledIcons.getFileDownload(), ComposableLambdas.composableLambda(5, new app.rfid.ui.HistoryExportScreen(exporter, tid, rowCount, vm, onSecondary, session, records, exportLabel), composer), composer, 0);
                    });
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        // The firmware sheet is composed after the scaffold, and only while firmwareSheet holds
        // true. StateAction kind 2 receives that same state, and key 6 keeps this conditional
        // group apart.
        when(composer, 6, Boolean.TRUE.equals(firmwareSheet.getValue()), () -> helpers.ComposeHelpersKt.SettingsSheet(vm, new app.devices.ui.StateAction(firmwareSheet, 2), composer, 0));
    }
}
