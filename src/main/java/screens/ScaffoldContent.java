// The permission panel's card body (BottomPanel): the "继续并开启授权" button, which asks for the BLE permissions.
package screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import static app.reader.ui.ReaderComposables.*;

public final class ScaffoldContent implements Function3 {
    public final Function0 onAction;
    public final int kind;

    public ScaffoldContent(Function0 onAction, int kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        column(c, PADDED, () -> button(c, onAction, true, app.devices.ui.ComposableCache.continueButtonComposable));
        return Unit.INSTANCE;
    }
}
