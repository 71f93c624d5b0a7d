// Slots of the history screens: kind 0 the detail dialog's "关闭" button, kind 2 the history top bar (back, then the title).
package screens;

import static app.reader.ui.ReaderComposables.*;

import app.rfid.ui.ContentLambdas;

import kotlin.Unit;

public final class ActionLambda implements h2.e_2 {
    public final functions.Function0 onClick;
    public final int kind;

    public ActionLambda(functions.Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object h(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        if (kind == 0) textButton(c, onClick, ContentLambdas.actionLambda);
        else row(c, layout.Arrangements.start, () -> {
            textButton(c, onClick, (h2.f_2) (scope, c2, ch) -> ContentLambdas.backLambda.h(c2, 0));
            ContentLambdas.historyLambda.h(c, 0);
        });
        return Unit.INSTANCE;
    }
}
