/*
 * Calls BottomPanel with model as its Function0 for type 0, or SessionPanel with model as a
 * FirmwareUpdateViewModel for any other type. Both get changed OR 1 through RuntimeHelpers.updateChangedFlags. A model that
 * does not match the type fails its cast only when invoked, and the Integer argument is ignored.
 */
package app.devices.ui;

import app.firmware.FirmwareUpdateViewModel;
import runtime.Composer;
import runtime.RuntimeHelpers;

import helpers.ComposeHelpersKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final int changed;
    public final int type;
    public final Object model;

    public ContentWrapper(Object model, int changed, int type) {
        this.type = type;
        this.model = model;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.type) {
            case 0:
                ComposeHelpersKt.BottomPanel((Function0) this.model, composer, RuntimeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComposeHelpersKt.SessionPanel((FirmwareUpdateViewModel) this.model, composer, RuntimeHelpers.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
