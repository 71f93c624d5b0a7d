// Slots of the history screens: kind 0 the detail dialog's "关闭" button, kind 2 the history top bar (back, then the title).
package screens;

import static app.reader.ui.ReaderComposables.*;

import app.rfid.ui.ContentLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionLambda implements Function2 {
    public final Function0 onClick;
    public final int kind;

    public ActionLambda(Function0 onClick, int kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        if (kind == 0) textButton(c, onClick, ContentLambdas.actionLambda);
        else row(c, layout.Arrangements.start, () -> {
            textButton(c, onClick, (Function3) (scope, c2, ch) -> ContentLambdas.backLambda.invoke(c2, 0));
            ContentLambdas.historyLambda.invoke(c, 0);
        });
        return Unit.INSTANCE;
    }
}
