/*
 * Calls one composable with the arguments captured at construction and the stored flags OR 1,
 * passed through RuntimeHelpers.updateChangedFlags. Type 0 calls ActionSheet with three callbacks, type 1 calls
 * ReaderComposables.SectionCard, and type 2 (or any other value) calls SessionDetailDialog. The Integer
 * argument is only unboxed or null-checked, never used.
 */
package app.devices.ui;

import app.firmware.FirmwareUpdateViewModel;
import vector.VectorImage;
import lambdas.ComposableLambdaImpl;
import runtime.Composer;
import runtime.RuntimeHelpers;

import app.reader.ui.ReaderComposables;

import helpers.ComposeHelpersKt;

import kotlin.Function;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import fenrino.HistorySession;

public final class ScreenWrapper implements Function2 {
    public final int changedFlags;
    public final Object onAction;
    public final Object model;
    public final int type;
    public final Object item;

    public ScreenWrapper(FirmwareUpdateViewModel firmwareUpdateViewModel, HistorySession historySession, Function0 onDismiss, int changedFlags) {
        this.type = 2;
        this.model = firmwareUpdateViewModel;
        this.item = historySession;
        this.onAction = onDismiss;
        this.changedFlags = changedFlags;
    }

    /**
     * The Object fields hold different things per type. For type 0 all three are Function0
     * callbacks. For type 1, onAction is the title String, model a VectorImage and item a ComposableLambdaImpl.
     */
    public ScreenWrapper(Object onAction, Object model, Function item, int changedFlags, int type) {
        this.type = type;
        this.onAction = onAction;
        this.model = model;
        this.item = item;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (this.type) {
            case 0:
                changed.intValue();
                ComposeHelpersKt.ActionSheet((Function0) this.onAction, (Function0) this.model, (Function0) this.item, composer, RuntimeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                changed.getClass();
                ReaderComposables.SectionCard((String) this.onAction, (VectorImage) this.model, (ComposableLambdaImpl) this.item, composer, RuntimeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                changed.intValue();
                ComposeHelpersKt.SessionDetailDialog((FirmwareUpdateViewModel) this.model, (HistorySession) this.item, (Function0) this.onAction, composer, RuntimeHelpers.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
