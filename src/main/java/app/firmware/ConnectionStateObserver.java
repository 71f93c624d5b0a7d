/*
 * Reacts to each ConnectionState value it receives. On CONNECTED it saves the EPC records already
 * loaded as a history session, and on DISCONNECTED it stops the firmware upgrade and clears its
 * state. create builds a fresh observer holding one state for a given completion, invoke builds one
 * and runs invokeSuspend on it at once, which works on fields of the shared FirmwareUpdateViewModel.
 */
package app.firmware;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import ble.ConnectionState;
import ble.YmodemSender;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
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
            List list = (List) firmwareUpdateViewModel.epcRecords.getValue();
            // An empty record list skips the save, so connecting never stores an empty session.
            if (!list.isEmpty()) {
                CharSequence deviceName = (CharSequence) firmwareUpdateViewModel.deviceNameFlow.getValue();
                // A device name of length zero is replaced by a fixed placeholder label. The save
                // then runs on Dispatchers.getIO() with this list and name.
                String name = (String) (deviceName.length() == 0 ? "未知设备" : deviceName);
                BuildersKt.launch(ViewModelKt.getViewModelScope(firmwareUpdateViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveSessionTask(firmwareUpdateViewModel, name, list, null));
            }
        }
        if (state == ConnectionState.DISCONNECTED) {
            // Any job left in sendJob gets cancel(null) and the field is cleared. Then upgrader
            // and the BLE listener are nulled and both flags receive false, so the next
            // startUpgrade begins from empty state.
            YmodemSender ymodemSender = firmwareUpdateViewModel.upgrader;
            if (ymodemSender != null) {
                Job job = (Job) ymodemSender.sendJob;
                if (job != null) {
                    job.cancel(null);
                }
                ymodemSender.sendJob = null;
            }
            firmwareUpdateViewModel.upgrader = null;
            firmwareUpdateViewModel.bleManager.listener = null;
            Boolean off = Boolean.FALSE;
            firmwareUpdateViewModel.upgradingFlow.setValue(off);
            firmwareUpdateViewModel.busyFlow.setValue(off);
        }
        return Unit.INSTANCE;
    }
}
