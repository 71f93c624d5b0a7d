// The history detail dialog: kind 0 its title (the session's device), kind 1 its text (the session's records, a lazy list).
package screens;

import static app.reader.ui.ReaderComposables.*;

import fenrino.HistorySession;
import runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogContent implements Function2 {
    public final Object value;
    public final int kind;

    public ConfirmDialogContent(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        if (kind == 0) text(c, ((HistorySession) value).deviceName, app.theme.AppColors.textPrimary, 16);
        else standin.ListScope.list(c, "LazyColumn", FILL_WIDTH, new app.rfid.ui.SettingsValueHandler((MutableState) value, 1));
        return Unit.INSTANCE;
    }
}
