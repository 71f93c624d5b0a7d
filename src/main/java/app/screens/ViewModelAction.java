// Click actions on the view model: kind 0 drops the selected history session (the export panel's cancel), kind 4 disconnects the reader (the top bar's button).
package app.screens;

import app.firmware.FirmwareUpdateViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final FirmwareUpdateViewModel viewModel;
    public final int kind;

    public ViewModelAction(FirmwareUpdateViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) viewModel.selectedSessionFlow.setValue(null);
        else viewModel.bleManager.disconnect();
        return Unit.INSTANCE;
    }
}
