/*
 * Wraps a screen-level composable as a Function2, so it can be invoked again later with the
 * same target, callback and flags. kind picks one of three composables. The stored flags are ORed
 * with 1 and passed through RuntimeHelpers.updateChangedFlags before each call.
 */
package app.rfid.ui;

import app.firmware.FirmwareUpdateViewModel;
import app.reader.ui.ReaderComposables;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import helpers.ComposeHelpersKt;
import runtime.Composer;
import runtime.RuntimeHelpers;
import screens.ScreenComposables;

public final class ContentWrapper implements Function2 {
    /**
     * Cast to Function0 or to Function1 according to kind at compose time, so its runtime type
     * must match the kind given at construction.
     */
    public final Function content;
    public final int flags;
    public final int kind;
    public final FirmwareUpdateViewModel target;

    /**
     * Assigns the first argument to target, the second to content and the int to flags. kind alone
     * selects the composable later.
     */
    public ContentWrapper(FirmwareUpdateViewModel viewModel, Function callback, int changedFlags, int kind) {
        this.kind = kind;
        this.target = viewModel;
        this.content = callback;
        this.flags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Composer composer = (Composer) composerObject;
        // Re-invokes the wrapped screen with the forced-recompose flag set.
        switch (kind) {
            case 0: {
                // For flags 6, the value passed on is 6 | 1 = 7. content must be a Function0 here,
                // or the cast throws.
                int changed = RuntimeHelpers.updateChangedFlags(flags | 1);
                ReaderComposables.ReaderMainScreen(target, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = RuntimeHelpers.updateChangedFlags(flags | 1);
                ComposeHelpersKt.SettingsSheet(target, (Function0) content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = RuntimeHelpers.updateChangedFlags(flags | 1);
                // Any kind other than 0 or 1 lands here, and content must then be a Function1.
                ScreenComposables.Content(target, (Function1) content, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
