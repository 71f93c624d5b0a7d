/*
 * Runs one of four click actions, chosen by kind, against three MutableState states and a holder object.
 * The five-argument constructor takes kind from its caller and stores a FirmwareUpdateViewModel as
 * the holder for kinds 0 to 2. The four-argument constructor fixes kind to 3 and stores a fourth
 * MutableState as the holder. Each field is read with a different type in each case, so the constructor
 * used must match the kind.
 */
package app.rfid.ui;

import runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import app.firmware.FirmwareUpdateViewModel;
import app.firmware.ViewModelCoroutine;
import ble.PairingState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import fenrino.EpcRecord;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Click handlers of the screen; {@link #kind} selects which action runs.
 */
public final class ActionCallback implements Function0 {
    /**
     * Any kind other than 0, 1 or 2 runs the default branch. That branch casts holder to MutableState, so
     * it throws ClassCastException if the holder is a view model.
     */
    public final int kind;
    public final MutableState enabledState;
    public final MutableState dismissedState;
    public final MutableState pendingState;
    public final Object holder;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // When enabledState is true, the only effect is setting dismissedState to TRUE.
                // When it is false and pendingState is false, a ViewModelCoroutine is started
                // through BuildersKt.launch. When it is false and pendingState is true, nothing happens. A
                // null in either state throws during unboxing.
                if ((Boolean) this.enabledState.getValue()) {
                    this.dismissedState.setValue(Boolean.TRUE);
                } else if (!(Boolean) this.pendingState.getValue()) {
                    FirmwareUpdateViewModel viewModel = (FirmwareUpdateViewModel) this.holder;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelCoroutine(viewModel, null));
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                // The record is read twice, and Intrinsics.checkNotNull receives the second read before updateTag is
                // called with false. pendingState is cleared on every path, even when no update
                // runs.
                if ((Boolean) this.enabledState.getValue() && this.dismissedState.getValue() != null) {
                    FirmwareUpdateViewModel viewModel = (FirmwareUpdateViewModel) this.holder;
                    EpcRecord epcRecord = (EpcRecord) this.dismissedState.getValue();
                    Intrinsics.checkNotNull(epcRecord);
                    viewModel.bleManager.updateTag(epcRecord, false);
                }
                this.pendingState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                // If the state holds WAITING_FOR_BUTTON, nothing changes. Otherwise both other
                // states are cleared and setValue is called on the manager's pairingState with
                // PairingState.IDLE.
                if (this.enabledState.getValue() != PairingState.WAITING_FOR_BUTTON) {
                    this.dismissedState.setValue(null);
                    this.pendingState.setValue(null);
                    ((FirmwareUpdateViewModel) this.holder).bleManager.pairingState.setValue(PairingState.IDLE);
                }
                return Unit.INSTANCE;
            default:
                // enabledState must hold a record, and Intrinsics.checkNotNull receives it before its epcHex is
                // read. The input string is passed through as it is, even when null.
                EpcRecord found = (EpcRecord) this.enabledState.getValue();
                Intrinsics.checkNotNull(found);
                String currentEpcInput = (String) this.dismissedState.getValue();
                Pair result = new Pair(found.epcHex, currentEpcInput);
                this.pendingState.setValue(result);
                ((MutableState) this.holder).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Maps the found record, the edited text, the result target and the dialog flag onto the
     * shared field names, which do not describe these roles.
     */
    public ActionCallback(MutableState foundEpcState, MutableState editingEpcState, MutableState readMessageState, MutableState showEditDialogState) {
        this.kind = 3;
        this.enabledState = foundEpcState;
        this.dismissedState = editingEpcState;
        this.pendingState = readMessageState;
        this.holder = showEditDialogState;
    }

    /**
     * Used for kinds 0 to 2. The parameters are named after the fields they fill; each case
     * reads those fields in its own way.
     */
    public ActionCallback(FirmwareUpdateViewModel viewModel, MutableState enabledState, MutableState dismissedState, MutableState pendingState, int kind) {
        this.kind = kind;
        this.holder = viewModel;
        this.enabledState = enabledState;
        this.dismissedState = dismissedState;
        this.pendingState = pendingState;
    }
}
