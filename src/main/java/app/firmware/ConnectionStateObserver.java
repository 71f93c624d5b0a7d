/*
 * Reacts to each ConnectionState value it receives. On CONNECTED it saves the EPC records already
 * loaded as a history session, and on DISCONNECTED it stops the firmware upgrade and clears its
 * state. create builds a fresh observer holding one state for a given completion, invoke builds one
 * and runs invokeSuspend on it at once, which works on fields of the shared FirmwareUpdateViewModel.
 */
package app.firmware;

import androidx.lifecycle.I_2;

import java.util.List;

import ble.ConnectionState;
import ble.YmodemSender;
import s2.h0_2;
import v2.P_2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public final class ConnectionStateObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final FirmwareUpdateViewModel viewModel;

    public ConnectionStateObserver(FirmwareUpdateViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConnectionStateObserver) create((ConnectionState) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ConnectionStateObserver observer = new ConnectionStateObserver(this.viewModel, completion);
        observer.state = value;
        return observer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ConnectionState state = (ConnectionState) this.state;
        FirmwareUpdateViewModel firmwareUpdateViewModel = this.viewModel;
        if (state == ConnectionState.CONNECTED) {
            List list = (List) ((P_2) firmwareUpdateViewModel.epcRecords.a).getValue();
            // An empty record list skips the save, so connecting never stores an empty session.
            if (!list.isEmpty()) {
                CharSequence charSequence = (CharSequence) ((P_2) firmwareUpdateViewModel.deviceNameFlow.a).getValue();
                // A device name of length zero is replaced by a fixed placeholder label. The save
                // then runs on s2.F_2.b with this list and name.
                String str = (String) (charSequence.length() == 0 ? "未知设备" : charSequence);
                s2.y_2.r(I_2.i(firmwareUpdateViewModel), s2.F_2.b, 0, new SaveSessionTask(firmwareUpdateViewModel, str, list, null), 2);
            }
        }
        if (state == ConnectionState.DISCONNECTED) {
            // Any job left in cachedResult gets b(null) and the field is cleared. Then upgrader
            // and the BLE listener are nulled and both flags receive false, so the next
            // startUpgrade begins from empty state.
            YmodemSender yModem = firmwareUpdateViewModel.upgrader;
            if (yModem != null) {
                h0_2 job = (s2.B_2) yModem.cachedResult;
                if (job != null) {
                    job.b(null);
                }
                yModem.cachedResult = null;
            }
            firmwareUpdateViewModel.upgrader = null;
            firmwareUpdateViewModel.bleManager.listener = null;
            Boolean off = Boolean.FALSE;
            firmwareUpdateViewModel.upgradingFlow.o(null, off);
            firmwareUpdateViewModel.busyFlow.o(null, off);
        }
        return Unit.INSTANCE;
    }
}
