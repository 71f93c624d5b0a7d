/*
 * Draws the device information card as one padded layout node. It shows the device name, then,
 * unless the flag state is set, battery level and firmware version rows, and finally an outlined
 * button. Values are read from the captured states on each recomposition, and missing values show
 * a placeholder text. The button's click handler is a remembered DeviceActions of kind 0, rebuilt
 * only when the flag state changes.
 */
package app.rfid.ui;

import app.reader.ui.ReaderComposables;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import app.ui.compose.ComposeOps;
import runtime.MutableState;
import app.ui.compose.EmptySlot;
import runtime.PersistentCompositionLocalMap;
import app.ui.compose.ReadableState;
import app.ui.compose.UiComposer;
import ble.DeviceInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import graphics.Colors;
import helpers.NodeHelpers;
import layouts.Arrangements;
import layouts.LinearLayouts;
import layouts.LinearMeasurePolicy;
import layouts.Spacers;
import material.ButtonColorSet;
import material.ButtonStyles;
import material.Buttons;
import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeOps;
import kotlin.jvm.internal.Intrinsics;
import shape.RoundedShape;
import shape.Shapes;
import stroke.BorderLine;
import strokes.BorderLines;
import support.StringBuilders;
import theme.AppColors;
import ui.Alignments;
import ui.EmptyModifier;
import ui.ModifierMaterializer;
import ui.UiModifier;

public final class DeviceInfoPanel implements Function2 {
    public final MutableState hiddenState;
    public final MutableState deviceNameState;
    public final MutableState deviceInfoState;
    public final MutableState firmwareState;
    public final MutableState upgradeState;

    /**
     * Fields are filled by position: the first argument goes to hiddenState, the second to
     * deviceNameState and so on, in the order the fields are declared.
     */
    public DeviceInfoPanel(MutableState hiddenState, MutableState deviceNameState, MutableState deviceInfoState, MutableState firmwareState, MutableState upgradeState) {
        this.hiddenState = hiddenState;
        this.deviceNameState = deviceNameState;
        this.deviceInfoState = deviceInfoState;
        this.firmwareState = firmwareState;
        this.upgradeState = upgradeState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // When the low two bits of the changed flags are 2 and the composer is skipping, the
        // previous output is kept and the whole body is skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            float pad = 16;
            UiModifier padding = PaddingKt.padding(modifier, pad);
            LinearMeasurePolicy rowMeasure = LinearLayouts.measurePolicy(Arrangements.spaceBetween, Alignments.centerVertically, composer, 0);
            int compositeKeyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap locals = composer.currentLocalMap();
            UiModifier passedModifier = ModifierMaterializer.materialize(composer, padding);
            NodeFactory constructor = NodeOps.constructor;
            // A reusable node is started, then created when inserting or reused otherwise. This
            // start pairs with the end(true) at the bottom, which closes the node after all its
            // children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeOps.update(composer, NodeOps.setMeasurePolicy, rowMeasure);
            ComposeOps.update(composer, NodeOps.setLocals, locals);
            KeyHashSetter setCompositeKeyHash = NodeOps.setCompositeKeyHash;
            // The composite key hash is written only on first insertion or when it differs from
            // the remembered value.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                NodeHelpers.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeOps.update(composer, NodeOps.setModifier, passedModifier);
            MutableState stateHolder = this.deviceNameState;
            String name = (String) stateHolder.getValue();
            // An empty name shows the placeholder text instead of a blank value; a null value
            // would throw on length().
            boolean isEmpty = name.length() == 0;
            String displayName = isEmpty ? "获取中..." : name;
            ReaderComposables.infoRow("设备名称", displayName, 0L, composer, 6, 4);
            // The replace group around the optional rows keeps slot positions stable when the flag
            // flips and the rows appear or vanish.
            composer.startReplaceGroup(1407798598);
            MutableState flagState = this.hiddenState;
            if (!ReaderComposables.getBooleanState(flagState)) {
                float spacing = 8;
                Spacers.spacer(composer, SizeKt.height(modifier, spacing));
                ReadableState infoState = this.deviceInfoState;
                DeviceInfo value = (DeviceInfo) infoState.getValue();
                // A DeviceInfo with batteryPercent 42 gives 42%; a null info gives the
                // placeholder.
                String batteryPercent = value != null ? StringBuilders.append(new StringBuilder(), value.batteryPercent, "%") : null;
                if (batteryPercent == null) {
                    batteryPercent = "获取中...";
                }
                DeviceInfo info = (DeviceInfo) infoState.getValue();
                // Red below 25 %, green above 60 %, amber in between
                long batteryColor = AppColors.neutral;
                if (info != null) {
                    int percent = info.batteryPercent;
                    // Boundaries: 24 takes the low colour, 25 and 60 take the middle one, and 61
                    // the high one.
                    batteryColor = percent < 25 ? Colors.fromArgb(4293212469L) : percent > 60 ? Colors.fromArgb(4282622023L) : Colors.fromArgb(4294942720L);
                }
                ReaderComposables.infoRow("电池电量", batteryPercent, batteryColor, composer, 6, 0);
                Spacers.spacer(composer, SizeKt.height(modifier, spacing));
                DeviceInfo deviceInfo = (DeviceInfo) infoState.getValue();
                String version = deviceInfo != null ? deviceInfo.version : null;
                // The version falls back to the same placeholder when either the info or its
                // version is null.
                if (version == null) {
                    version = "获取中...";
                }
                ReaderComposables.infoRow("固件版本", version, 0L, composer, 6, 4);
            }
            composer.end(false);
            Spacers.spacer(composer, SizeKt.height(modifier, pad));
            UiModifier fillParent = SizeKt.fillMaxWidth(modifier, 1.0f);
            long primaryColor = AppColors.primary;
            BorderLine border = BorderLines.of(1, primaryColor);
            ButtonColorSet buttonColors = ButtonStyles.outlinedColors(primaryColor, 0L, composer, 13);
            RoundedShape shape = Shapes.rounded(8);
            // The action is rebuilt only when composer.changed reports a different flag state
            // object or nothing is remembered yet; the action reads all three states only when
            // clicked.
            composer.startReplaceGroup(-1746271574);
            Object stateValue = flagState;
            boolean flagChanged = composer.changed(stateValue);
            Object cached = composer.rememberedValue();
            Object empty = EmptySlot.INSTANCE;
            if (flagChanged || cached == empty) {
                Object flag = stateValue;
                Object firmware = this.firmwareState;
                Object upgrade = this.upgradeState;
                int flags = 0;
                // Kind 0 with the flag state as source: a click sets firmwareState to true when
                // the flag is true, otherwise upgradeState.
                Object action = new DeviceActions(flag, firmware, upgrade, flags);
                composer.updateRememberedValue(action);
                cached = action;
            }
            Function0 onFirmwareChange = (Function0) cached;
            composer.end(false);
            Buttons.outlinedButton(onFirmwareChange, fillParent, false, shape, buttonColors, null, border, null, null, ComposableSingletons.UpgradeButtonLambda, composer, 805306416, 420);
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
