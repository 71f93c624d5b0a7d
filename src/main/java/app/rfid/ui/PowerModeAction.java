/*
 * Sets a status label and writes one command built with Commands.build through
 * BleClient.writeCommand. Variant 0 uses command code 6 and any other variant uses code 7, each
 * with a one-byte payload taken from powerState.
 */
package app.rfid.ui;

import runtime.MutableState;
import runtime.MutableFloatState;
import protocol.Commands;
import viewmodel.MainViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PowerModeAction implements Function0 {
    public final int variant;
    public final MutableFloatState powerState;
    public final MutableState statusState;
    public final MainViewModel viewModel;

    public PowerModeAction(int variant, MutableState statusState, MutableFloatState powerState, MainViewModel viewModel) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.statusState = statusState;
        this.powerState = powerState;
    }

    @Override
    public final Object invoke() {
        MainViewModel viewModel = this.viewModel;
        MutableFloatState powerState = this.powerState;
        MutableState statusState = this.statusState;
        switch (this.variant) {
            case 0:
                {
                    // The label is set before the command is built and written; it does not depend
                    // on the write.
                    statusState.setValue("\u529f\u7387");
                    // The int cast truncates getFloatValue() toward zero and the later byte cast keeps only
                    // the low 8 bits. For example, 26.7 gives 26, and 200 gives the byte -56.
                    int level = (int) powerState.getFloatValue();
                    viewModel.bleClient.writeCommand(Commands.build((byte) 0, (byte) 6, new byte[]{(byte) level}));
                    return Unit.INSTANCE;
                }
            default:
                {
                    statusState.setValue("\u5f85\u673a");
                    int level = (int) powerState.getFloatValue();
                    viewModel.bleClient.writeCommand(Commands.build((byte) 0, (byte) 7, new byte[]{(byte) level}));
                    return Unit.INSTANCE;
                }
        }
    }
}
