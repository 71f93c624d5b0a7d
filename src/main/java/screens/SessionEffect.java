// The detail dialog's LaunchedEffect: loads the session's records into the dialog's state.
package screens;

import app.firmware.FirmwareUpdateViewModel;
import fenrino.HistorySession;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds what the effect needs: the view model whose session DAO is read, the session whose id
 * picks the records, and the dialog state that receives them.
 */
public final class SessionEffect implements Function2 {
    public final FirmwareUpdateViewModel vm;
    public final HistorySession session;
    public final runtime.ObservableState records;

    public SessionEffect(FirmwareUpdateViewModel vm, HistorySession session, runtime.ObservableState records, kotlin.coroutines.Continuation continuation) {
        this.vm = vm;
        this.session = session;
        this.records = records;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Looks the records up by the session's id in one call and puts the list in the shared
        // state, so the dialog recomposes to show them.
        records.setValue(vm.sessionDao.getRecords(session.id));
        return Unit.INSTANCE;
    }
}
