/*
 * Calls DragHandle for type 0, or ReaderComposables.ReaderContent for any other type, with the
 * stored changed value OR 1 passed through RuntimeHelpers.updateChangedFlags. The Integer argument is unboxed but ignored,
 * so only the captured flags reach the callee.
 */
package app.devices.ui;

import app.reader.ui.ReaderComposables;
import runtime.Composer;
import runtime.RuntimeHelpers;

import helpers.ComposeHelpersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class SimpleWrapper implements Function2 {
    public final int changed;
    public final int type;

    public SimpleWrapper(int changed, int type) {
        this.type = type;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.type) {
            case 0:
                ComposeHelpersKt.DragHandle(RuntimeHelpers.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
            default:
                ReaderComposables.ReaderContent(RuntimeHelpers.updateChangedFlags(this.changed | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
