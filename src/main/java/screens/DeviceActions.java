// The firmware sheet's body (SettingsSheet): with no file chosen, the .bin picker and the bundled images; with one, the upgrade
// confirmation (EpcInfoCardContent, whose button loads it); then the progress while upgrading and the upgrade log.
package screens;

import static app.reader.ui.ReaderComposables.*;

import android.content.Context;
import androidx.activity.compose.ManagedActivityResultLauncher;
import app.firmware.FirmwareUpdateViewModel;
import app.rfid.ui.EpcInfoCardContent;
import app.rfid.ui.ValueProvider;
import app.rfid.ui.WriteButtonLambdas;
import app.theme.AppColors;
import ble.DeviceInfo;
import java.util.List;
import runtime.ObservableState;
import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Implemented as Function3 so it can fill a composable content slot. Scope, composer and changed
 * flags arrive untyped and are cast inside invoke.
 */
public final class DeviceActions implements Function3 {
    public final ManagedActivityResultLauncher launcher;
    public final FirmwareUpdateViewModel vm;
    public final Context context;
    /**
     * Observable states owned by the caller. invoke reads them each time it runs, so every
     * recomposition sees their current values.
     */
    public final ObservableState saving, deviceBusy, updateProgress, selectedFile, deviceInfo, firmwareList, logs;

    public DeviceActions(ManagedActivityResultLauncher launcher, FirmwareUpdateViewModel vm, Context context, ObservableState saving, ObservableState deviceBusy,
            ObservableState updateProgress, ObservableState selectedFile, ObservableState deviceInfo, ObservableState firmwareList, ObservableState logs) {
        this.launcher = launcher;
        this.vm = vm;
        this.context = context;
        this.saving = saving;
        this.deviceBusy = deviceBusy;
        this.updateProgress = updateProgress;
        this.selectedFile = selectedFile;
        this.deviceInfo = deviceInfo;
        this.firmwareList = firmwareList;
        this.logs = logs;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // Read once per invocation, before the column, so every branch below sees the same file,
        // upgrading flag and device info.
        Object file = selectedFile.getValue();
        // A null saving value counts as not upgrading.
        boolean upgrading = Boolean.TRUE.equals(saving.getValue());
        DeviceInfo info = (DeviceInfo) deviceInfo.getValue();
        // The log lines for the list at the bottom are collected from vm.logsState.
        MutableState logLines = collect(vm.logsState, c);
        column(c, PADDED, () -> {
            // Keys 1 and 2 test opposite conditions on file, so exactly one of the picker and the
            // confirmation card shows, and the distinct keys keep their groups apart.
            when(c, 1, file == null, () -> {
                // The picker button is disabled while an upgrade runs.
                button(c, new ValueProvider(launcher, 0), !upgrading, WriteButtonLambdas.selectFirmwareLambda);
                // There is one text button per bundled asset. An empty list leaves only the picker
                // button, and a null entry is labelled "null" by String.valueOf.
                for (Object asset : (List<?>) firmwareList.getValue())
                    textButton(c, new app.rfid.ui.DeviceActions(selectedFile, context, (Object) asset, 6), (Function3) (s, c2, ch) -> {
                        text(c, String.valueOf(asset), AppColors.accent, 14);
                        return Unit.INSTANCE;
                    });
            });
            // Without device info, the current version shows as 未知.
            when(c, 2, file != null, () -> card(c, FILL_WIDTH, new EpcInfoCardContent(file, new app.rfid.ui.DeviceActions(selectedFile, vm, context, 7),
                    info != null ? info.version : "未知", 99)));
            // Progress shows only while saving is true. The value is printed with a percent sign,
            // so 42 becomes "42%" and null becomes "null%".
            when(c, 3, upgrading, () -> {
                widgets.ProgressSpinner.render(null, AppColors.primary, 3.0F, 0L, 0, c, 0, 0);
                text(c, updateProgress.getValue() + "%", AppColors.textSecondary, 12);
            });
            // The log list sits outside every condition, so it shows in every state of the sheet.
            standin.ListScope.list(c, "LazyColumn", FILL_WIDTH, new app.rfid.ui.SettingsValueHandler(logLines, 4));
        });
        return Unit.INSTANCE;
    }
}
