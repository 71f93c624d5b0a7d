// The label of the top bar's disconnect button; while the app is busy the button is disabled and says so.
package app.screens;

import kotlin.Unit;
import graphics.Color;
import material.TextKt;
import kotlin.jvm.functions.Function3;

public final class ButtonLabel implements Function3 {
    public final boolean busy;
    public final int kind;

    public ButtonLabel(boolean busy, int kind) {
        this.busy = busy;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        TextKt.Text(busy ? "请稍候" : "断开连接", null, Color.WHITE, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
