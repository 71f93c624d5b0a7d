// The history screen's body: a spinner while loading, then the saved sessions; a card opens its detail dialog, its radio button picks it
// for export (then onSessionSelected), its delete button deletes it (ClearRecordJob).
package screens;

import static app.reader.ui.ReaderComposables.*;

import app.firmware.ClearRecordJob;
import androidx.lifecycle.ViewModelKt;
import app.firmware.FirmwareUpdateViewModel;
import fenrino.HistorySession;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Built by the history screen around its state: sessions is the loaded list, loading drives the
 * spinner, and opened holds the session whose detail dialog is shown.
 */
public final class SessionItemsContent implements Function3 {
    public final runtime.ObservableState sessions, loading, opened;
    public final FirmwareUpdateViewModel vm;
    public final Function0 onSessionSelected;

    public SessionItemsContent(runtime.ObservableState sessions, runtime.ObservableState loading, runtime.ObservableState opened, FirmwareUpdateViewModel vm,
            Function0 onSessionSelected) {
        this.sessions = sessions;
        this.loading = loading;
        this.opened = opened;
        this.vm = vm;
        this.onSessionSelected = onSessionSelected;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // Collects the selected session once per composition, so every card compares against the
        // same value; null means no session is selected.
        HistorySession chosen = (HistorySession) collect(vm.selectedSessionFlow, c).getValue();
        column(c, PADDED, () -> {
            // The spinner appears only while loading holds TRUE; a null or false value hides it.
            when(c, 1, Boolean.TRUE.equals(loading.getValue()), () -> widgets.ProgressSpinner.render(null, app.theme.AppColors.primary, 3.0F, 0L, 0, c, 0, 0));
            // The list reads sessions inside the builder, so a new list in that state rebuilds the
            // items; an empty list draws no cards.
            standin.ListScope.list(c, "LazyColumn", FILL_WIDTH, (Function1) scope -> {
                List<?> list = (List<?>) sessions.getValue();
                ((lazy.LazyListScope) scope).items(list.size(), null, null, (Function4) (item, index, c2, ch) -> {
                    HistorySession session = (HistorySession) list.get((Integer) index);
                    // A card counts as selected when its id matches the selected session's id, so
                    // a reloaded copy of the same session still shows as selected.
                    helpers.ComposeHelpersKt.SessionItem(session, chosen != null && chosen.id == session.id, (Function0) () -> {
                        // The selection is written to the view model's flow before
                        // onSessionSelected runs, so whatever that callback opens already finds it
                        // there.
                        vm.selectedSessionFlow.setValue(session);
                        return onSessionSelected.invoke();
                    }, (Function0) () -> BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (Function2) (s, cont) -> new ClearRecordJob(vm, session).run(vm.sessionDao, (kotlin.coroutines.Continuation) cont)), (Function0) () -> {
                        // A tap on the card body only sets opened, which the detail dialog reads;
                        // the delete lambda above launches ClearRecordJob with the session DAO in
                        // the view model's scope, so deletion is not tied to this composition.
                        opened.setValue(session);
                        return Unit.INSTANCE;
                    }, c, 0);
                    return Unit.INSTANCE;
                });
                return Unit.INSTANCE;
            });
        });
        return Unit.INSTANCE;
    }
}
