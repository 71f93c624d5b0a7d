// A session card's body: the radio button and device (a tap picks the session for export), the date and record count, and the delete button.
package screens;

import static app.reader.ui.ReaderComposables.*;

import app.rfid.ui.ContentLambdas;
import material.RadioButtonKt;
import androidx.compose.foundation.ClickableKt;
import app.theme.AppColors;
import fenrino.HistorySession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Draws one card body from the values it was built with; selected drives the radio button, and
 * onSelect is wired both to the radio button and to a click on the row around it.
 */
public final class SessionItemContent implements Function3 {
    public final Function0 onDelete, onSelect;
    public final boolean selected;
    public final HistorySession session;
    public final String date;

    public SessionItemContent(Function0 onDelete, boolean selected, Function0 onSelect, HistorySession session, String date) {
        this.onDelete = onDelete;
        this.selected = selected;
        this.onSelect = onSelect;
        this.session = session;
        this.date = date;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        // spaceBetween pushes the text column to the start of the card and the delete button to
        // its end.
        row(c, layout.Arrangements.spaceBetween, () -> {
            column(c, null, () -> {
                // The whole row of radio button and device name is clickable with onSelect, so
                // tapping the name selects the session just as tapping the button does.
                row(c, layout.Arrangements.start, ClickableKt.clickable$default(null, true, null, onSelect, 2), () -> {
                    RadioButtonKt.RadioButton(selected, onSelect, null, true, null, null, c, 0);
                    text(c, session.deviceName, AppColors.textPrimary, 14);
                });
                text(c, date, AppColors.textSecondary, 12);
                // Shows the count stored on the session rather than counting loaded records; for
                // example, recordCount 7 reads "记录数: 7 条".
                text(c, "记录数: " + session.recordCount + " 条", AppColors.textSecondary, 12);
            });
            // The delete button's label comes from the shared delete content lambda, drawn with
            // the button's own composer.
            textButton(c, onDelete, (Function3) (s, c2, ch) -> ContentLambdas.deleteLambda.invoke(c2, 0));
        });
        return Unit.INSTANCE;
    }
}
