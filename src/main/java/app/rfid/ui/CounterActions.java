/*
 * Turns button presses into coroutine jobs on the view model. Kinds 0 and 1 step a counter down or
 * up within 1 to 50, and any other kind starts an inventory poll when a Boolean state is false.
 * The state is never written here.
 */
package app.rfid.ui;

import app.firmware.FirmwareUpdateViewModel;
import androidx.lifecycle.ViewModelKt;
import app.firmware.PollInventoryJob;
import app.firmware.SetCounterJob;
import runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;

public final class CounterActions implements Function0 {
    public final int kind;
    public final FirmwareUpdateViewModel viewModel;
    public final MutableState counterState;

    public CounterActions(FirmwareUpdateViewModel viewModel, MutableState counterState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.counterState = counterState;
    }

    @Override
    public final Object invoke() {
        FirmwareUpdateViewModel vm;
        switch (kind) {
            case 0: {
                MutableState counter = counterState;
                // Decrement stops at 1: with the value 2 a job is launched to set 1, and with 1
                // nothing is launched.
                if (((Number) counter.getValue()).intValue() > 1) {
                    int newValue = ((Number) counter.getValue()).intValue() - 1;
                    FirmwareUpdateViewModel vm2 = viewModel;
                    // The job receives the computed target, not a delta, so two presses that both
                    // read the same value send the same target.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetCounterJob(vm2, newValue, null));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState counter = counterState;
                // Increment stops at 50: 49 launches a job for 50, and 50 launches nothing.
                if (((Number) counter.getValue()).intValue() < 50) {
                    int newValue = ((Number) counter.getValue()).intValue() + 1;
                    FirmwareUpdateViewModel vm2 = viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetCounterJob(vm2, newValue, null));
                }
                return Unit.INSTANCE;
            }
            default: {
                MutableState counter = counterState;
                // Here counterState holds a Boolean, so this kind needs a different state than
                // kinds 0 and 1; a true value suppresses the poll.
                if (!(Boolean) counter.getValue()) {
                    vm = viewModel;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PollInventoryJob(vm, null));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
