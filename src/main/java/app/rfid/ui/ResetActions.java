/*
 * Maps small dialog and reset actions onto the firmware view model by kind: cancelling the pending
 * task, launching a reset job, or hiding the confirm, result or progress dialog. Several kinds
 * share a behaviour: 1 and 5 both reset, 2 and 6 both hide the confirm dialog, and 3 and any kind
 * outside 0 to 6 both hide the result dialog.
 */
package app.rfid.ui;

import app.firmware.FirmwareUpdateViewModel;
import androidx.lifecycle.ViewModelKt;
import app.firmware.ResetJob;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class ResetActions implements Function0 {
    public final int kind;
    public final FirmwareUpdateViewModel viewModel;

    public ResetActions(FirmwareUpdateViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateViewModel vm;
        switch (kind) {
            case 0: {
                // Cancels with a null cause; pendingTask must be non-null or this throws.
                viewModel.pendingTask.cancel(null);
                return Unit.INSTANCE;
            }
            case 1: {
                vm = viewModel;
                // The reset job is launched in the view model's scope with no dispatcher given, so
                // the action returns before the reset finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetJob(vm, null));
                return Unit.INSTANCE;
            }
            case 2: {
                vm = viewModel;
                vm.scanFailedDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 3: {
                vm = viewModel;
                vm.clearFailedDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                vm = viewModel;
                vm.progressDialogVisible.setValue(Boolean.FALSE);
                // The progress dialog is hidden first and the BLE manager cancelled after, so the
                // dialog closes even if cancel() throws.
                vm.bleManager.cancel();
                return Unit.INSTANCE;
            }
            case 5: {
                vm = viewModel;
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetJob(vm, null));
                return Unit.INSTANCE;
            }
            case 6: {
                vm = viewModel;
                vm.scanFailedDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                vm = viewModel;
                vm.clearFailedDialogVisible.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
