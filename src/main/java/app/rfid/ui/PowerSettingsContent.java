/*
 * Builds one of two settings panels, chosen by kind: kind 0 draws the power-level panel and any
 * other value draws the sleep-duration panel. Both are a padded column holding a header row, a
 * slider and a footer row with a hint and an apply button. Both panels read and write the same
 * FloatState in level, so the header text, the slider position and the state handed to the
 * apply action all come from one place. The slider writes through a remembered FloatSliderHandler,
 * and the button runs a remembered PowerModeAction that also receives appliedState and viewModel.
 * Every node opened with startReusableNode must be closed by a matching composer.end(true), in
 * reverse order of opening.
 */
package app.rfid.ui;

import kotlin.Unit;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.Color;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangements;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.PaddingValues;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SpacedArrangement;
import layout.WeightedRowScope;
import material.ButtonPalette;
import material.ButtonStyles;
import material.Buttons;
import material.TextKt;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeCompanion;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import runtime.ComposeUtils;
import runtime.MutableFloatState;
import runtime.MutableState;
import runtime.Composer;
import runtime.EmptySlotMarker;
import runtime.LocalValueMap;
import runtime.FloatState;
import runtime.Slots;
import shapes.RoundedShape;
import shapes.Shapes;
import support.CompositeKeys;
import text.FontWeight;
import theme.OutlinedStyle;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import units.TextUnits;
import app.firmware.FirmwareUpdateViewModel;
import widgets.ValueSlider;

/**
 * One instance always renders the same panel, because kind is fixed at construction; invoke
 * receives the composer and the changed bit mask, boxed as a Number.
 */
public final class PowerSettingsContent implements Function2 {
    
    /**
     * Drives the header value and the slider in both panels; in the sleep panel the same state
     * type carries the duration in minutes.
     */
    public final FloatState level;
    public final FirmwareUpdateViewModel vm;
    /**
     * Only passed on to PowerModeAction; nothing in this class reads it directly.
     */
    public final MutableState appliedState;
    /**
     * 0 selects powerLevelContent; every other value, including negatives, selects
     * sleepDurationContent.
     */
    public final int kind;
    
    public PowerSettingsContent(int kind, MutableState appliedState, FloatState level, FirmwareUpdateViewModel viewModel) {
        this.kind = kind;
        this.level = level;
        this.vm = viewModel;
        this.appliedState = appliedState;
    }
    
    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // changed arrives boxed, and intValue unwraps the bit mask that both content
                // methods test before drawing.
                return powerLevelContent((Composer) composer, ((Number) changed).intValue());
            default:
                return sleepDurationContent((Composer) composer, ((Number) changed).intValue());
        }
    }
    
    public final Unit powerLevelContent(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer reports that it may skip, the
        // previous output is kept and none of the node code runs; Unit is still returned.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float outerPadding = 16;
            Modifier paddedColumn = PaddingKt.padding(modifier, outerPadding, outerPadding, outerPadding, 0);
            // Column children stack from the top and align to the start edge. The policy, the
            // local map and the materialized modifier are captured before the node is opened,
            // because they are applied to it right afterwards.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.getLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedColumn);
            NodeFactory nodeFactory = UiNodeCompanion.CONSTRUCTOR;
            // Opens the column node: the first composition creates it from nodeFactory and later
            // passes reuse the existing node. It stays open until the last composer.end(true) in
            // this branch, so the header, slider and footer all become its children.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_LOCAL_MAP;
            ComposeUtils.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node is not reset on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeys.applyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            ComposeUtils.set(composer, setModifier, columnModifier);
            // Header row: title on the left, current value on the right
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            SpacedArrangement spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // Header children are pushed to opposite ends and centred vertically; the footer row
            // reuses this spacing and centring.
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            LocalValueMap headerLocals = composer.getLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, fullWidth);
            // Header row node, a child of the column; it must be closed right after its two texts.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, headerPolicy);
            ComposeUtils.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                CompositeKeys.applyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeUtils.set(composer, setModifier, headerModifier);
            String title = "射频功率等级";
            long textColor = OutlinedStyle.textPrimary;
            TextKt.Text(title, null, textColor, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
            FloatState level = this.level;
            // The float value is truncated to an int before the unit suffix is appended, so a
            // level of 3.9 is shown as 3.
            TextKt.Text((int) level.getFloatValue() + " 级", null, textColor, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            // Closes the header row. Without this call the slider and the footer would become
            // children of the row instead of the column.
            composer.end(true);
            float sliderValue = level.getFloatValue();
            // The replace group keeps the remembered setter in a stable slot. The setter is built
            // only while the slot is empty, so the first instance, bound to this level, is reused
            // on every later pass.
            composer.startReplaceGroup(5004770);
            Object rememberedSetter = composer.rememberedValue();
            EmptySlotMarker empty = Slots.EMPTY;
            if (rememberedSetter == empty) {
                // Variant 0 of FloatSliderHandler belongs to the power slider; the sleep panel
                // builds variant 1 on the same kind of state.
                rememberedSetter = new FloatSliderHandler((MutableFloatState) level, 0);
                composer.updateRememberedValue(rememberedSetter);
            }
            Function1 onValueChange = (Function1) rememberedSetter;
            composer.end(false);
            // The power slider spans 1 to 5; sliderValue is passed as read from the state, with no
            // clamping in this method.
            ClosedFloatingPointRange range = RangesKt.rangeTo(1.0F, 5.0F);
            // The value 12 is shared by the slider call and by the button's horizontal content
            // padding, so changing it here changes both.
            float compactSize = 12;
            long primaryColor = OutlinedStyle.primary;
            long inactiveTrackColor = OutlinedStyle.trackInactive;
            long onPrimaryColor = Color.onPrimary;
            ValueSlider.slider(sliderValue, onValueChange, range, null, 0.0F, compactSize, primaryColor, inactiveTrackColor, onPrimaryColor, primaryColor, 0.0F, composer, 100859952, 0);
            // Footer row: hint text and apply button
            Modifier footerSpacing = PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4, 0.0F, outerPadding, 5);
            // Footer row with the same spacing and centring as the header; its modifier is full
            // width with extra spacing applied through the wrapper call.
            RowMeasurePolicy footerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int footerKeyHash = composer.compoundKeyHash;
            LocalValueMap footerLocals = composer.getLocalMap();
            Modifier footerModifier = ModifierMaterializer.materialize(composer, footerSpacing);
            // Footer row node, closed by the first of the two end(true) calls at the end of this
            // branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, footerPolicy);
            ComposeUtils.set(composer, setLocals, footerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                CompositeKeys.applyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ComposeUtils.set(composer, setModifier, footerModifier);
            WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
            long hintSize = TextUnits.sp(12);
            long hintColor = OutlinedStyle.textSecondary;
            // Weight 1 gives the hint the width left over after the button is measured, which
            // keeps the button at the end of the row.
            Modifier hintWeight = WeightedRowScope.weight(rowScope, modifier, 1.0F);
            float hintEndPadding;
            // The same 8 serves as the hint's end padding and the button's corner radius.
            float cornerRadius = hintEndPadding = 8;
            TextKt.Text("功率等级越高，读取距离越远", PaddingKt.padding$default(hintWeight, 0.0F, 0.0F, hintEndPadding, 0.0F, 11), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            float minSize = 1;
            Modifier buttonModifier = SizeKt.defaultMinSize(modifier, minSize, minSize);
            float verticalPadding = 6;
            // Button content padding is 12 on the left and right and 6 on the top and bottom.
            PaddingValues contentPadding = new PaddingValues(compactSize, verticalPadding, compactSize, verticalPadding);
            ButtonPalette buttonColors = ButtonStyles.colors(primaryColor, onPrimaryColor, 0L, composer, 12);
            RoundedShape shape = Shapes.rounded(cornerRadius);
            composer.startReplaceGroup(-1746271574);
            FirmwareUpdateViewModel viewModel = this.vm;
            // changed(viewModel) is evaluated before the empty-slot test, so it runs on every pass.
            // The action is rebuilt when viewModel differs from the previous composition or when
            // the slot is still empty.
            boolean viewModelChanged = composer.changed(viewModel);
            Object rememberedAction = composer.rememberedValue();
            if (viewModelChanged || rememberedAction == empty) {
                // Argument 0 marks the power panel's action; the sleep panel passes 1 along with
                // the same appliedState, level and viewModel.
                rememberedAction = new PowerModeAction(0, this.appliedState, (MutableFloatState) level, viewModel);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onClick = (Function0) rememberedAction;
            composer.end(false);
            // The button label is drawn by ComposableSingletons.SaveDefaultButtonLambda, and onClick is
            // the remembered action.
            Buttons.button(onClick, buttonModifier, false, shape, buttonColors, null, null, contentPadding, null, ComposableSingletons.SaveDefaultButtonLambda, composer, 817889328, 356);
            // This call closes the footer row and the next one closes the column, matching the two
            // startReusableNode calls that are still open.
            composer.end(true);
            composer.end(true);
        }
        // Returned on both paths, whether the group was skipped or drawn.
        return Unit.INSTANCE;
    }
    
    /**
     * Follows the same node order as powerLevelContent. It differs in the title and the minutes
     * suffix, a slider range of 1 to 60, setter variant 1, action argument 1 and the sleep button
     * content.
     */
    public final Unit sleepDurationContent(Composer composer, int changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            float outerPadding = 16;
            Modifier paddedColumn = PaddingKt.padding(modifier, outerPadding, outerPadding, outerPadding, 0);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalValueMap columnLocals = composer.getLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedColumn);
            NodeFactory nodeFactory = UiNodeCompanion.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            ComposeUtils.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_LOCAL_MAP;
            ComposeUtils.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                CompositeKeys.applyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            ComposeUtils.set(composer, setModifier, columnModifier);
            // Header row: title on the left, current value on the right
            Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            SpacedArrangement spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int headerKeyHash = composer.compoundKeyHash;
            LocalValueMap headerLocals = composer.getLocalMap();
            Modifier headerModifier = ModifierMaterializer.materialize(composer, fullWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, headerPolicy);
            ComposeUtils.set(composer, setLocals, headerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                CompositeKeys.applyHash(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ComposeUtils.set(composer, setModifier, headerModifier);
            String title = "自动休眠时长";
            long textColor = OutlinedStyle.textPrimary;
            TextKt.Text(title, null, textColor, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
            FloatState level = this.level;
            // Truncated to whole minutes for display; for example, 12.6 is shown as 12.
            TextKt.Text((int) level.getFloatValue() + " 分钟", null, textColor, 0L, null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131034);
            composer.end(true);
            float sliderValue = level.getFloatValue();
            composer.startReplaceGroup(5004770);
            Object rememberedSetter = composer.rememberedValue();
            EmptySlotMarker empty = Slots.EMPTY;
            if (rememberedSetter == empty) {
                // Variant 1 writes to the same level state that the power panel uses.
                rememberedSetter = new FloatSliderHandler((MutableFloatState) level, 1);
                composer.updateRememberedValue(rememberedSetter);
            }
            Function1 onValueChange = (Function1) rememberedSetter;
            composer.end(false);
            // The duration slider runs from 1 to 60 minutes.
            ClosedFloatingPointRange range = RangesKt.rangeTo(1.0F, 60.0F);
            float compactSize = 12;
            long primaryColor = OutlinedStyle.primary;
            long inactiveTrackColor = OutlinedStyle.trackInactive;
            long onPrimaryColor = Color.onPrimary;
            ValueSlider.slider(sliderValue, onValueChange, range, null, 0.0F, compactSize, primaryColor, inactiveTrackColor, onPrimaryColor, primaryColor, 0.0F, composer, 100859952, 0);
            // Footer row: hint text and apply button
            Modifier footerSpacing = PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4, 0.0F, outerPadding, 5);
            RowMeasurePolicy footerPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int footerKeyHash = composer.compoundKeyHash;
            LocalValueMap footerLocals = composer.getLocalMap();
            Modifier footerModifier = ModifierMaterializer.materialize(composer, footerSpacing);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUtils.set(composer, setMeasurePolicy, footerPolicy);
            ComposeUtils.set(composer, setLocals, footerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), footerKeyHash)) {
                CompositeKeys.applyHash(footerKeyHash, composer, footerKeyHash, setKeyHash);
            }
            ComposeUtils.set(composer, setModifier, footerModifier);
            WeightedRowScope rowScope = WeightedRowScope.INSTANCE;
            long hintSize = TextUnits.sp(12);
            long hintColor = OutlinedStyle.textSecondary;
            Modifier hintWeight = WeightedRowScope.weight(rowScope, modifier, 1.0F);
            float hintEndPadding;
            float cornerRadius = hintEndPadding = 8;
            TextKt.Text("设备无操作后的自动关机时间", PaddingKt.padding$default(hintWeight, 0.0F, 0.0F, hintEndPadding, 0.0F, 11), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131056);
            float minSize = 1;
            Modifier buttonModifier = SizeKt.defaultMinSize(modifier, minSize, minSize);
            float verticalPadding = 6;
            PaddingValues contentPadding = new PaddingValues(compactSize, verticalPadding, compactSize, verticalPadding);
            ButtonPalette buttonColors = ButtonStyles.colors(primaryColor, onPrimaryColor, 0L, composer, 12);
            RoundedShape shape = Shapes.rounded(cornerRadius);
            composer.startReplaceGroup(-1746271574);
            FirmwareUpdateViewModel viewModel = this.vm;
            boolean viewModelChanged = composer.changed(viewModel);
            Object rememberedAction = composer.rememberedValue();
            if (viewModelChanged || rememberedAction == empty) {
                // Argument 1 tells the action that it is applying the sleep duration.
                rememberedAction = new PowerModeAction(1, this.appliedState, (MutableFloatState) level, viewModel);
                composer.updateRememberedValue(rememberedAction);
            }
            Function0 onClick = (Function0) rememberedAction;
            composer.end(false);
            // Uses ComposableSingletons.SaveButtonLambda as the button label.
            Buttons.button(onClick, buttonModifier, false, shape, buttonColors, null, null, contentPadding, null, ComposableSingletons.SaveButtonLambda, composer, 817889328, 356);
            composer.end(true);
            // Closes the column opened at the start of this branch.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
