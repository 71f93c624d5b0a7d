/*
 * Renders a write button's label as one of three fixed strings, chosen from two booleans captured
 * at construction.
 */
package app.rfid.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import material.TextKt;
import runtime.Composer;
import text.FontWeight;

public final class WriteButtonLabel implements Function3 {
    public final boolean retry;
    public final boolean waiting;

    public WriteButtonLabel(boolean retry, boolean waiting) {
        this.retry = retry;
        this.waiting = waiting;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Same skip rule as EpcWriteCard: changed 16 skips when the composer is skipping, and
        // changed 17 always draws.
        if ((changed & 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // retry takes precedence over waiting. retry true gives the first string whatever
            // waiting is; retry false with waiting true gives the second; both false give the
            // third.
            TextKt.Text(retry ? "\u91cd\u8bd5\u5199\u5165" : waiting ? "\u7b49\u5f85\u4e2d..." : "\u786e\u8ba4\u5199\u5165",
                    null, 0L, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 196608, 0, 131038);
        }
        return Unit.INSTANCE;
    }
}
