// HistoryScreen's restart scope (kind 1, the only one built): composes the screen again with the same arguments.
package screens;

import app.firmware.FirmwareUpdateViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Stores HistoryScreen's arguments so the composer can rerun just that screen when state it read
 * changes.
 */
public final class SessionScreenUpdater implements Function2 {
    public final FirmwareUpdateViewModel vm;
    public final Function0 onNavigateBack, onSessionSelected;
    public final int changed, kind;

    public SessionScreenUpdater(FirmwareUpdateViewModel vm, Function0 onNavigateBack, Function0 onSessionSelected, int changed, int kind) {
        this.vm = vm;
        this.onNavigateBack = onNavigateBack;
        this.onSessionSelected = onSessionSelected;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Passes the saved flags with the lowest bit set, the same as SessionItemUpdater, so the
        // rerun is marked as forced.
        helpers.ComposeHelpersKt.HistoryScreen(vm, onNavigateBack, onSessionSelected, (runtime.Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
