/*
 * Fills a modal bottom sheet for one EPC and name: it reads the current PairingState from
 * writeStatusState, builds two cached DeviceActions objects from the view model and the pending and editing
 * states, and hands everything to ReaderComposables.EpcSheet. The cached objects survive later
 * passes and are rebuilt only when their checked inputs change.
 */
package app.rfid.ui;

import app.firmware.FirmwareUpdateViewModel;
import layout.ContentColumnScope;
import runtime.Composer;
import runtime.MutableState;
import runtime.EmptySlotMarker;
import runtime.ComposerDefaults;
import app.reader.ui.ReaderComposables;
import ble.PairingState;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class EpcSheetContent implements Function3 {
    public final String epc;
    public final String name;
    public final FirmwareUpdateViewModel vm;
    public final MutableState writeStatusState;
    public final MutableState pendingState;
    public final MutableState editingState;

    public EpcSheetContent(String epc, String name, FirmwareUpdateViewModel viewModel, MutableState writeStatus, MutableState pending, MutableState editing) {
        this.epc = epc;
        this.name = name;
        this.vm = viewModel;
        this.writeStatusState = writeStatus;
        this.pendingState = pending;
        this.editingState = editing;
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
            PairingState value = (PairingState) writeStatusState.getValue();
            composer.startReplaceGroup(-1746271574);
            FirmwareUpdateViewModel viewModel = this.vm;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            String epcValue = this.epc;
            // The non-short-circuit | makes composer.changed run for epc and for name on every pass,
            // even when an earlier check already returned true.
            boolean epcChanged = viewModelChanged | composer.changed(epcValue);
            String nameValue = this.name;
            boolean nameChanged = epcChanged | composer.changed(nameValue);
            Object rememberedValue = composer.rememberedValue();
            EmptySlotMarker emptySlot = ComposerDefaults.EMPTY;
            // onSave is rebuilt whenever viewModel, epc or name changes, so it always carries the
            // same epc and name the sheet shows.
            if (nameChanged || rememberedValue == emptySlot) {
                rememberedValue = new DeviceActions(viewModel, epcValue, nameValue, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onSave = (Function0) rememberedValue;
            composer.end(false);
            composer.startReplaceGroup(-1746271574);
            boolean refreshInputsChanged = composer.changedInstance(viewModel);
            Object rememberedValue2 = composer.rememberedValue();
            // Only viewModel is checked, so this DeviceActions keeps the pendingState and editingState
            // holders it was first built with until viewModel changes.
            if (refreshInputsChanged || rememberedValue2 == emptySlot) {
                rememberedValue2 = new DeviceActions(3, pendingState, editingState, viewModel);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onRefresh = (Function0) rememberedValue2;
            composer.end(false);
            ReaderComposables.EpcSheet(this.epc, this.name, value, onSave, onRefresh, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
