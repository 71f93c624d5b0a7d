// SessionItem's restart scope: composes the card again with the same arguments.
package screens;

import fenrino.HistorySession;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Keeps every argument SessionItem took, so the composer can call it again for this card alone
 * when state it read changes, without rerunning the list around it.
 */
public final class SessionItemUpdater implements Function2 {
    public final HistorySession session;
    public final boolean selected;
    public final Function0 onSelect, onDelete, onClick;
    public final int changed;

    public SessionItemUpdater(HistorySession session, boolean selected, Function0 onSelect, Function0 onDelete, Function0 onClick, int changed) {
        this.session = session;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // ORs 1 into the saved change flags, as Compose restart lambdas do to mark the rerun as
        // forced; the force argument itself is not read.
        helpers.ComposeHelpersKt.SessionItem(session, selected, onSelect, onDelete, onClick, (runtime.Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
