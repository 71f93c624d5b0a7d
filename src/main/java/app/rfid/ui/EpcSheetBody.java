/*
 * Chooses between two bottom-sheet bodies for one EpcRecord: a result sheet when visibleState is
 * true and infoState holds a record, otherwise a confirmation sheet. Each path caches its action
 * objects in the composer and passes them, with the record and either the busy and loading data or
 * the title and subtitle, to a ReaderComposables sheet.
 */
package app.rfid.ui;

import app.devices.ui.StateAction;
import layout.ContentColumnScope;
import runtime.Composer;
import runtime.MutableState;
import runtime.EmptySlotMarker;
import runtime.ComposerDefaults;
import app.firmware.FirmwareUpdateViewModel;
import app.reader.ui.ReaderComposables;
import fenrino.EpcRecord;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EpcSheetBody implements Function3 {
    public final EpcRecord info;
    public final FirmwareUpdateViewModel owner;
    public final String title;
    public final String subtitle;
    public final MutableState visibleState;
    public final MutableState infoState;
    public final MutableState loadingState;
    public final MutableState dismissState;
    public final MutableState removeState;

    public EpcSheetBody(EpcRecord info, FirmwareUpdateViewModel owner, String title, String subtitle, MutableState visibleState, MutableState infoState, MutableState loadingState, MutableState dismissState, MutableState removeState) {
        this.info = info;
        this.owner = owner;
        this.title = title;
        this.subtitle = subtitle;
        this.visibleState = visibleState;
        this.infoState = infoState;
        this.loadingState = loadingState;
        this.dismissState = dismissState;
        this.removeState = removeState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentColumnScope scope = (ContentColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$ModalBottomSheet");
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean visible = (Boolean) this.visibleState.getValue();
            EmptySlotMarker emptySlot = ComposerDefaults.EMPTY;
            MutableState dismissStateValue = this.dismissState;
            EpcRecord infoValue = this.info;
            FirmwareUpdateViewModel owner = this.owner;
            // Both conditions are needed, so visibleState true with a null infoState still gives
            // the confirmation sheet; infoState is only tested for null, and the result sheet is
            // given this.info.
            if (visible && this.infoState.getValue() != null) {
                composer.startReplaceGroup(-1062309429);
                // The busy flag is read from owner.bleManager.isBusy() on each emitting pass, and
                // the loading text from loadingState.
                boolean loading = owner.bleManager.isBusy();
                String loadingText = (String) this.loadingState.getValue();
                composer.startReplaceGroup(-1746271574);
                // onRetry is rebuilt when the owner or the record changes; the | keeps both checks
                // running on every pass and captures dismissState for the action.
                boolean ownerOrInfoChanged = composer.changedInstance(owner) | composer.changed(infoValue);
                Object rememberedValue = composer.rememberedValue();
                if (ownerOrInfoChanged || rememberedValue == emptySlot) {
                    rememberedValue = new DeviceActions(owner, infoValue, dismissStateValue, 4);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onRetry = (Function0) rememberedValue;
                composer.end(false);
                ReaderComposables.EpcResultSheet(infoValue, loading, loadingText, onRetry, composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1061876731);
                composer.startReplaceGroup(-1633490746);
                boolean ownerOrInfoChanged = composer.changedInstance(owner) | composer.changed(infoValue);
                Object rememberedValue = composer.rememberedValue();
                if (ownerOrInfoChanged || rememberedValue == emptySlot) {
                    rememberedValue = new CloseAction(owner, infoValue, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClose = (Function0) rememberedValue;
                // onRemove and onDismiss track no inputs: each is created only while its slot
                // holds ComposerDefaults.EMPTY and then reused, acting on removeState and dismissState
                // respectively.
                Object rememberedValue2 = Composer.endAndStartReplaceGroup(composer, false, 5004770);
                if (rememberedValue2 == emptySlot) {
                    rememberedValue2 = new StateAction(this.removeState, 12);
                    composer.updateRememberedValue(rememberedValue2);
                }
                Function0 onRemove = (Function0) rememberedValue2;
                Object rememberedValue3 = Composer.endAndStartReplaceGroup(composer, false, 5004770);
                if (rememberedValue3 == emptySlot) {
                    rememberedValue3 = new StateAction(dismissStateValue, 13);
                    composer.updateRememberedValue(rememberedValue3);
                }
                Function0 onDismiss = (Function0) rememberedValue3;
                composer.end(false);
                ReaderComposables.EpcConfirmSheet(this.info, this.title, this.subtitle, onClose, onRemove, onDismiss, composer, 221184);
                composer.end(false);
            }
        }
        return Unit.INSTANCE;
    }
}
