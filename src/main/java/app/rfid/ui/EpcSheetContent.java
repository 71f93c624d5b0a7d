/*
 * Fills a modal bottom sheet for one EPC and name: it reads the current PairingState from
 * valueState, builds two cached DeviceActions objects from the view model and the start and end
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
    public final FirmwareUpdateViewModel callbacks;
    public final MutableState valueState;
    public final MutableState startState;
    public final MutableState endState;

    public EpcSheetContent(String epc, String name, FirmwareUpdateViewModel callbacks, MutableState valueState, MutableState startState, MutableState endState) {
        this.epc = epc;
        this.name = name;
        this.callbacks = callbacks;
        this.valueState = valueState;
        this.startState = startState;
        this.endState = endState;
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
            PairingState value = (PairingState) valueState.getValue();
            composer.startReplaceGroup(-1746271574);
            FirmwareUpdateViewModel callbacksValue = this.callbacks;
            boolean viewModelChanged = composer.changedInstance(callbacksValue);
            String epcValue = this.epc;
            // The non-short-circuit | makes composer.changed run for epc and for name on every pass,
            // even when an earlier check already returned true.
            boolean epcChanged = viewModelChanged | composer.changed(epcValue);
            String nameValue = this.name;
            boolean nameChanged = epcChanged | composer.changed(nameValue);
            Object rememberedValue = composer.rememberedValue();
            EmptySlotMarker emptySlot = ComposerDefaults.EMPTY;
            // onSave is rebuilt whenever callbacks, epc or name changes, so it always carries the
            // same epc and name the sheet shows.
            if (nameChanged || rememberedValue == emptySlot) {
                rememberedValue = new DeviceActions(callbacksValue, epcValue, nameValue, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onSave = (Function0) rememberedValue;
            composer.end(false);
            composer.startReplaceGroup(-1746271574);
            boolean callbacksChanged = composer.changedInstance(callbacksValue);
            Object rememberedValue2 = composer.rememberedValue();
            // Only callbacks is checked, so this DeviceActions keeps the startState and endState
            // holders it was first built with until callbacks changes.
            if (callbacksChanged || rememberedValue2 == emptySlot) {
                rememberedValue2 = new DeviceActions(3, startState, endState, callbacksValue);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onRefresh = (Function0) rememberedValue2;
            composer.end(false);
            ReaderComposables.EpcSheet(this.epc, this.name, value, onSave, onRefresh, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
