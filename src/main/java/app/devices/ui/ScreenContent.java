/*
 * Two composable content lambdas, chosen by type. Type 0 is the main scaffold body: a full-size
 * box with the app background that shows either SessionPanel or BottomPanel, depending on
 * visibleState. Type 1 fills the EPC edit bottom sheet: it reads the selected EpcRecord from
 * stateHolder and feeds cached value, confirm and dismiss callbacks into
 * ReaderComposables.EpcEditSheet. Each callback is taken from composer.rememberedValue() and rebuilt only when
 * its key changed or the slot equals ComposerDefaults.EMPTY.
 */
package app.devices.ui;

import support.ComposeSupport;

import runtime.EmptySlotMarker;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import layoutkit.BoxHelper;
import node.UiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import ui.Modifier;
import ui.Alignment;
import ui.ModifierMaterializer;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.RuntimeHelpers;
import runtime.MutableState;
import runtime.PersistentCompositionLocalMap;

import app.firmware.FirmwareUpdateViewModel;

import app.reader.ui.ReaderComposables;

import app.rfid.ui.ActionCallback;
import app.rfid.ui.CloseAction;
import app.rfid.ui.SettingsValueHandler;

import app.theme.AppColors;

import helpers.ComposeHelpersKt;

import graphics.GraphicsUtils;

import com.kaiyang.ble_reader.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import layout.BoxMeasurePolicy;
import layout.ContentColumnScope;

import layout.PaddingValues;

import fenrino.EpcRecord;

public final class ScreenContent implements Function3 {
    /**
     * 0 for the scaffold body from the first constructor, 1 (any other value) for the edit sheet
     * from the second.
     */
    public final int type;
    public final MutableState visibleState;
    public final MutableState stateHolder;
    /**
     * Object-typed so both constructors can share it. In type 0 it holds a
     * FirmwareUpdateViewModel, and in type 1 a MutableState passed to ActionCallback.
     */
    public final Object viewModel;
    /**
     * A MainActivity for type 0, and for type 1 the sheet holder given to ActionCallback and
     * CloseAction.
     */
    public final Object activity;

    public ScreenContent(FirmwareUpdateViewModel firmwareUpdateViewModel, MainActivity mainActivity, MutableState visibleState, MutableState stateHolder) {
        this.type = 0;
        this.viewModel = firmwareUpdateViewModel;
        this.activity = mainActivity;
        this.visibleState = visibleState;
        this.stateHolder = stateHolder;
    }

    public ScreenContent(MutableState visibleState, MutableState stateHolder, MutableState viewModel, MutableState activity) {
        this.type = 1;
        this.visibleState = visibleState;
        this.stateHolder = stateHolder;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.type) {
            case 0:
                PaddingValues paddingValues = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(paddingValues, "innerPadding");
                // When changed masked with 17 equals 16 and composer.getSkipping() returns true,
                // composer.skipToGroupEnd() is called and nothing below runs.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Full-size box with the app background
                Modifier modifier = BackgroundKt.background(SizeKt.FillWholeMaxSize, AppColors.background, GraphicsUtils.RECTANGLE_SHAPE);
                BoxMeasurePolicy measurePolicy = BoxHelper.measurePolicy(Alignment.TOP_START, false);
                int compositeKeyHash = composer.compoundKeyHash;
                PersistentCompositionLocalMap localMap = composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory nodeFactory = UiNodeCompanion.CONSTRUCTOR;
                // The box node is emitted in a fixed sequence. composer.startReusableNode() runs first, then
                // composer.createNode with the factory when composer.inserting is set or composer.useNode() otherwise,
                // and only then are policy, local map, key hash and modifier applied.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                RuntimeHelpers.update(composer, UiNodeCompanion.SET_MEASURE_POLICY, measurePolicy);
                RuntimeHelpers.update(composer, UiNodeCompanion.SET_LOCAL_MAP, localMap);
                NodeSetter setCompositeKeyHash = UiNodeCompanion.SET_KEY_HASH;
                // The key hash is written only when composer.inserting is set or the stored value differs
                // from compositeKeyHash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    ComposeSupport.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                }
                RuntimeHelpers.update(composer, UiNodeCompanion.SET_MODIFIER, materialized);
                // MainScreen passes its permissions-granted holder here. True shows the session
                // panel, and false shows the actions that can request permissions.
                if (((Boolean) this.visibleState.getValue()).booleanValue()) {
                    composer.startReplaceGroup(-1414559612);
                    ComposeHelpersKt.SessionPanel((FirmwareUpdateViewModel) this.viewModel, composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1414557025);
                    composer.startReplaceGroup(-1633490746);
                    MainActivity mainActivity = (MainActivity) this.activity;
                    // The type-2 PermissionAction is rebuilt only when the activity differs or
                    // nothing is cached. It receives stateHolder, which is MainScreen's dialog
                    // holder.
                    boolean activityChanged = composer.changedInstance(mainActivity);
                    Object onRequest = composer.rememberedValue();
                    if (activityChanged || onRequest == ComposerDefaults.EMPTY) {
                        onRequest = new PermissionAction(mainActivity, this.stateHolder, 2);
                        composer.updateRememberedValue(onRequest);
                    }
                    composer.end(false);
                    ComposeHelpersKt.BottomPanel((Function0) onRequest, composer, 0);
                    composer.end(false);
                }
                composer.end(true);
                return Unit.INSTANCE;
            default:
                ContentColumnScope columnScope = (ContentColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$ModalBottomSheet");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // checkNotNull throws if no record is selected, so this sheet must only be
                // composed while stateHolder holds one. length is the character count of epcHex;
                // for example, 24 characters gives 24.
                EpcRecord epcRecord = (EpcRecord) this.stateHolder.getValue();
                Intrinsics.checkNotNull(epcRecord);
                int length = epcRecord.epcHex.length();
                EpcRecord epcRecord2 = (EpcRecord) this.stateHolder.getValue();
                Intrinsics.checkNotNull(epcRecord2);
                MutableState valueState = this.visibleState;
                String currentValue = (String) valueState.getValue();
                composer2.startReplaceGroup(5004770);
                // onValueChange (SettingsValueHandler type 2) and onConfirm are rebuilt only when
                // visibleState differs or the slot is empty. onConfirm captures stateHolder,
                // visibleState, the viewModel holder and the sheet holder.
                boolean valueChanged = composer2.changed(valueState);
                Object onValueChange = composer2.rememberedValue();
                EmptySlotMarker empty = ComposerDefaults.EMPTY;
                if (valueChanged || onValueChange == empty) {
                    onValueChange = new SettingsValueHandler(valueState, 2);
                    composer2.updateRememberedValue(onValueChange);
                }
                composer2.end(false);
                composer2.startReplaceGroup(-1224400529);
                boolean valueChanged2 = composer2.changed(valueState);
                Object onConfirm = composer2.rememberedValue();
                MutableState sheetState = (MutableState) this.activity;
                if (valueChanged2 || onConfirm == empty) {
                    onConfirm = new ActionCallback(this.stateHolder, valueState, (MutableState) this.viewModel, sheetState);
                    composer2.updateRememberedValue(onConfirm);
                }
                // onDismiss has no change check, so the CloseAction type 1 over the sheet holder
                // and stateHolder is built once and then reused.
                Object onDismiss = Composer.endAndStartReplaceGroup(composer2, false, -1633490746);
                if (onDismiss == empty) {
                    onDismiss = new CloseAction(sheetState, this.stateHolder, 1);
                    composer2.updateRememberedValue(onDismiss);
                }
                composer2.end(false);
                ReaderComposables.EpcEditSheet(epcRecord2.epcHex, length, currentValue, (Function1) onValueChange, (Function0) onConfirm, (Function0) onDismiss, composer2, 196608);
                return Unit.INSTANCE;
        }
    }
}
