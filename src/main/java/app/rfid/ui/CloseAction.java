/*
 * Runs one of three close actions, chosen by kind. Kinds 0 and 1 do the same thing: they call
 * MainScreen.setState on the owner state with false and then set the second state to null. Any other kind
 * treats owner as a FirmwareUpdateViewModel and state as an EpcRecord, and calls updateTag with
 * true.
 */
package app.rfid.ui;

import runtime.MutableState;
import kotlin.Unit;
import app.firmware.FirmwareUpdateViewModel;
import kotlin.jvm.functions.Function0;
import fenrino.EpcRecord;

/**
 * Dialog close handlers; {@link #kind} selects which action runs.
 */
public final class CloseAction implements Function0 {
    /**
     * owner and state are cast according to kind. A kind that does not match the objects given to
     * the constructor throws ClassCastException when invoke runs.
     */
    public final int kind;
    public final Object owner;
    public final Object state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                app.devices.ui.MainScreen.setState((MutableState) this.owner, false);
                ((MutableState) this.state).setValue(null);
                return Unit.INSTANCE;
            case 1:
                app.devices.ui.MainScreen.setState((MutableState) this.owner, false);
                ((MutableState) this.state).setValue(null);
                return Unit.INSTANCE;
            default:
                FirmwareUpdateViewModel viewModel = (FirmwareUpdateViewModel) this.owner;
                EpcRecord epcRecord = (EpcRecord) this.state;
                viewModel.bleManager.updateTag(epcRecord, true);
                return Unit.INSTANCE;
        }
    }

    public CloseAction(Object owner, Object state, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }
}
