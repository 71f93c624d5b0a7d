/*
 * Builds the export settings panel as one padded column of rows. The first row holds a label and
 * two options that both read one Boolean toggle; the next has two buttons, built from
 * CounterActions variants 0 and 1, around the per-row record count. A data-source row has a button
 * that runs onOpenHistory, followed by an optional card for the selected history package, a summary line
 * and a full-width export button. Every layout node is emitted the same way: gather policy, hash,
 * locals and modifier, call startReusableNode(), call createNode(nodeFactory) or useNode(), run the setters, and later close it
 * with end(true). Click handlers are stored through rememberedValue() and updateRememberedValue and rebuilt only when rememberedValue() returns the
 * ComposerDefaults.EMPTY value or a watched input reports a change.
 */
package app.rfid.ui;

import units.TextUnits;

import support.ComposeSupport;

import strings.TextFormatter;

import strokes.BorderLines;

import material.Buttons;
import shapes.CornerShapes;
import shape.RoundedShape;
import stroke.BorderLine;
import graphics.Color;
import text.FontWeight;
import material.ButtonStyles;
import material.ButtonPalette;

import material.SurfaceKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import layout.Spacers;
import layout.HorizontalArrangement;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.RowMeasurePolicy;
import layout.RowPolicies;
import layout.SpacedArrangement;
import layout.Arrangements;
import node.UiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import ui.Modifier;
import ui.VerticalAlignment;
import ui.Alignment;
import ui.ModifierMaterializer;
import ui.ModifierCompanion;
import lambdas.ComposableLambdaImpl;
import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.PersistentCompositionLocalMap;
import runtime.MutableState;
import runtime.EmptySlotMarker;
import runtime.ComposerDefaults;
import runtime.RuntimeHelpers;
import material.TextKt;
import material.RadioButtonKt;

import runtime.State;

import app.devices.ui.StateAction;
import fenrino.HistorySession;
import theme.Colors;
import viewmodel.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * invoke is the only member. The fields hold the states and callbacks it reads, and the constructor
 * stores them without any checks.
 */
public final class HistoryExportScreen implements Function2 {
    /**
     * Used only as an argument to DeviceActions. It is also the only input whose reported change,
     * through composer.changedInstance(exportLauncher), rebuilds that action.
     */
    public final ManagedActivityResultLauncher exportLauncher;
    /**
     * Holds a HistorySession or null. Null hides the package card, switches the summary to the
     * home-record count and leaves the export button's state to homeRecords alone.
     */
    public final MutableState selectedSession;
    /**
     * Its value is read as a List. Its size feeds the summary when no package is selected, and
     * whether it is empty decides the export button's state.
     */
    public final MutableState homeRecords;
    /**
     * Read nowhere in invoke except as an argument captured by DeviceActions.
     */
    public final MutableState exportLabel;
    public final MainViewModel viewModel;
    /**
     * A Boolean read by both options: false checks EPC and true checks TID, so exactly one of the
     * two shows as checked.
     */
    public final MutableState tidState;
    /**
     * Its int value is the number shown between the two stepper buttons, and a reported change
     * rebuilds both CounterActions instances.
     */
    public final MutableState rowCount;
    /**
     * Passed unchanged to the data-source row's button, with no caching group around it.
     */
    public final Function0 onOpenHistory;

    public HistoryExportScreen(ManagedActivityResultLauncher exportLauncher, MutableState tidState, MutableState rowCount, MainViewModel viewModel, Function0 onOpenHistory, MutableState selectedSession, MutableState homeRecords, MutableState exportLabel) {
        this.exportLauncher = exportLauncher;
        this.tidState = tidState;
        this.rowCount = rowCount;
        this.viewModel = viewModel;
        this.onOpenHistory = onOpenHistory;
        this.selectedSession = selectedSession;
        this.homeRecords = homeRecords;
        this.exportLabel = exportLabel;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // When the low two bits of the change flags equal 2 and composer.getSkipping() returns true, only
        // composer.skipToGroupEnd() runs and no node is emitted. Any other flag value, or a false getSkipping(), builds
        // the whole panel.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            // 16 pads the outer column and also sets the gap before the export button; 8 and 12
            // below give the smaller gaps.
            float largeSpacing = 16;
            Modifier paddedModifier = PaddingKt.padding(modifier, largeSpacing);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.START, composer, 0);
            int columnHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap columnLocals = composer.currentLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            NodeFactory nodeFactory = UiNodeCompanion.CONSTRUCTOR;
            // First use of the node pattern. composer.inserting chooses createNode(nodeFactory) when true and useNode()
            // otherwise, and this column stays open until the last end(true) in this branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiNodeCompanion.SET_MEASURE_POLICY;
            RuntimeHelpers.update(composer, setPolicy, columnPolicy);
            NodeSetter setLocals = UiNodeCompanion.SET_LOCAL_MAP;
            RuntimeHelpers.update(composer, setLocals, columnLocals);
            NodeSetter setHash = UiNodeCompanion.SET_KEY_HASH;
            // The hash setter runs only when composer.inserting is true or Intrinsics.areEqual(composer.rememberedValue(),
            // columnHash) is false; each later node repeats this test with its own hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnHash)) {
                ComposeSupport.updateKeyHash(columnHash, composer, columnHash, setHash);
            }
            NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
            RuntimeHelpers.update(composer, setModifier, columnModifier);

            // Export data type row
            Modifier typeRowWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            SpacedArrangement spaceBetween = Arrangements.spaceBetween;
            VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
            // The label and the options group are placed with spaceBetween and centerVertically
            // across a row of width fraction 1.0. The count and source rows use the same pair.
            RowMeasurePolicy typeRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int typeRowHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap typeRowLocals = composer.currentLocalMap();
            Modifier typeRowModifier = ModifierMaterializer.materialize(composer, typeRowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, setPolicy, typeRowPolicy);
            RuntimeHelpers.update(composer, setLocals, typeRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), typeRowHash)) {
                ComposeSupport.updateKeyHash(typeRowHash, composer, typeRowHash, setHash);
            }
            RuntimeHelpers.update(composer, setModifier, typeRowModifier);
            long textColor = Colors.TextPrimary;
            FontWeight labelWeight = FontWeight.Medium;
            TextKt.Text("\u5bfc\u51fa\u6570\u636e\u7c7b\u578b", null, textColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 196614, 0, 131034);
            HorizontalArrangement startArrangement = Arrangements.start;
            RowMeasurePolicy optionsPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int optionsHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap optionsLocals = composer.currentLocalMap();
            Modifier optionsModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, setPolicy, optionsPolicy);
            RuntimeHelpers.update(composer, setLocals, optionsLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), optionsHash)) {
                ComposeSupport.updateKeyHash(optionsHash, composer, optionsHash, setHash);
            }
            RuntimeHelpers.update(composer, setModifier, optionsModifier);

            // EPC option
            composer.startReplaceGroup(5004770);
            Object epcClickAction = composer.rememberedValue();
            EmptySlotMarker empty = ComposerDefaults.EMPTY;
            MutableState tidState = this.tidState;
            // No input is checked here, so the variant 6 StateAction is created only when rememberedValue()
            // returns the empty value; otherwise whatever rememberedValue() returned is used.
            if (epcClickAction == empty) {
                epcClickAction = new StateAction(tidState, 6);
                composer.updateRememberedValue(epcClickAction);
            }
            Function0 onEpcClick = (Function0) epcClickAction;
            composer.end(false);
            Modifier epcClickable = ClickableKt.clickable$default(modifier, false, null, onEpcClick, 7);
            RowMeasurePolicy epcPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int epcHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap epcLocals = composer.currentLocalMap();
            Modifier epcModifier = ModifierMaterializer.materialize(composer, epcClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, setPolicy, epcPolicy);
            RuntimeHelpers.update(composer, setLocals, epcLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), epcHash)) {
                ComposeSupport.updateKeyHash(epcHash, composer, epcHash, setHash);
            }
            RuntimeHelpers.update(composer, setModifier, epcModifier);
            // The negation makes EPC and TID mirror one Boolean. With tidState false,
            // epcChecked is true and tidChecked below is false; with true it is the reverse.
            boolean epcChecked = !(Boolean) tidState.getValue();
            composer.startReplaceGroup(5004770);
            Object epcCheckAction = composer.rememberedValue();
            if (epcCheckAction == empty) {
                epcCheckAction = new StateAction(tidState, 7);
                composer.updateRememberedValue(epcCheckAction);
            }
            Function0 onEpcChecked = (Function0) epcCheckAction;
            composer.end(false);
            long primary = Colors.Primary;
            // RadioButtonKt.RadioButton gets the checked flag and the variant 7 updater, while a click on the whole
            // row runs variant 6. The row and its control therefore hold separate StateAction
            // instances.
            RadioButtonKt.RadioButton(epcChecked, onEpcChecked, null, false, RadioButtonKt.radioButtonColors(primary, composer), null, composer, 48);
            TextKt.Text("EPC", null, textColor, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            // Closes the EPC row before the 8-unit spacer that separates it from the TID row.
            composer.end(true);
            float smallSpacing = 8;
            Spacers.spacer(composer, SizeKt.width(smallSpacing));

            // TID option
            composer.startReplaceGroup(5004770);
            Object tidClickAction = composer.rememberedValue();
            if (tidClickAction == empty) {
                tidClickAction = new StateAction(tidState, 8);
                composer.updateRememberedValue(tidClickAction);
            }
            Function0 onTidClick = (Function0) tidClickAction;
            composer.end(false);
            Modifier tidClickable = ClickableKt.clickable$default(modifier, false, null, onTidClick, 7);
            RowMeasurePolicy tidPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int tidHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap tidLocals = composer.currentLocalMap();
            Modifier tidModifier = ModifierMaterializer.materialize(composer, tidClickable);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, setPolicy, tidPolicy);
            RuntimeHelpers.update(composer, setLocals, tidLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), tidHash)) {
                ComposeSupport.updateKeyHash(tidHash, composer, tidHash, setHash);
            }
            RuntimeHelpers.update(composer, setModifier, tidModifier);
            // Unlike epcChecked this reads the Boolean as is, and variants 8 and 9 are cached the
            // same way as 6 and 7 above.
            boolean tidChecked = (Boolean) tidState.getValue();
            composer.startReplaceGroup(5004770);
            Object tidCheckAction = composer.rememberedValue();
            if (tidCheckAction == empty) {
                tidCheckAction = new StateAction(tidState, 9);
                composer.updateRememberedValue(tidCheckAction);
            }
            Function0 onTidChecked = (Function0) tidCheckAction;
            composer.end(false);
            RadioButtonKt.RadioButton(tidChecked, onTidChecked, null, false, RadioButtonKt.radioButtonColors(primary, composer), null, composer, 48);
            TextKt.Text("TID", null, textColor, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    3078, 0, 131058);
            // These three end(true) calls close, in order, the TID row, the options group and the
            // type row. Dropping one would nest every following row inside the type row.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            float mediumSpacing = 12;
            Spacers.spacer(composer, SizeKt.height(modifier, mediumSpacing));

            // Records per row
            Modifier countRowWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy countRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int countRowHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap countRowLocals = composer.currentLocalMap();
            Modifier countRowModifier = ModifierMaterializer.materialize(composer, countRowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, setPolicy, countRowPolicy);
            RuntimeHelpers.update(composer, setLocals, countRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), countRowHash)) {
                ComposeSupport.updateKeyHash(countRowHash, composer, countRowHash, setHash);
            }
            RuntimeHelpers.update(composer, setModifier, countRowModifier);
            TextKt.Text("\u6bcf\u884c\u8bb0\u5f55\u6570\u91cf", null, textColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 196614, 0, 131034);
            RowMeasurePolicy stepperPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
            int stepperHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap stepperLocals = composer.currentLocalMap();
            Modifier stepperModifier = ModifierMaterializer.materialize(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, setPolicy, stepperPolicy);
            RuntimeHelpers.update(composer, setLocals, stepperLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), stepperHash)) {
                ComposeSupport.updateKeyHash(stepperHash, composer, stepperHash, setHash);
            }
            RuntimeHelpers.update(composer, setModifier, stepperModifier);
            // The decrement action is keyed. composer.changed(rowCount) and composer.changedInstance(viewModel) are
            // joined with a non-short-circuit |, so both are always evaluated, and either being
            // true rebuilds CounterActions variant 0.
            composer.startReplaceGroup(-1633490746);
            MutableState rowCount = this.rowCount;
            boolean rowCountChanged = composer.changed(rowCount);
            MainViewModel viewModel = this.viewModel;
            boolean decrementChanged = rowCountChanged | composer.changedInstance(viewModel);
            Object decrementAction = composer.rememberedValue();
            if (decrementChanged || decrementAction == empty) {
                decrementAction = new CounterActions((app.firmware.FirmwareUpdateViewModel) viewModel, rowCount, 0);
                composer.updateRememberedValue(decrementAction);
            }
            Function0 onDecrement = (Function0) decrementAction;
            composer.end(false);
            Buttons.textButton(onDecrement, null, false, null, null, null, null, null, null, ComposableSingletons.MinusButtonLambda, composer, 805306368, 510);
            // Reads the current int value on every pass, so a count of 5 becomes the text "5"
            // between the two buttons.
            String rowCountText = String.valueOf(((Number) rowCount.getValue()).intValue());
            Modifier countTextModifier = PaddingKt.padding$default(modifier, smallSpacing, 0.0F, 2);
            FontWeight valueWeight = FontWeight.Bold;
            TextKt.Text(rowCountText, countTextModifier, textColor, 0L, null, valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196656, 0,
                    131032);
            composer.startReplaceGroup(-1633490746);
            // Same keys as the decrement action, rebuilt as CounterActions variant 1.
            boolean incrementChanged = composer.changed(rowCount) | composer.changedInstance(viewModel);
            Object incrementAction = composer.rememberedValue();
            if (incrementChanged || incrementAction == empty) {
                incrementAction = new CounterActions((app.firmware.FirmwareUpdateViewModel) viewModel, rowCount, 1);
                composer.updateRememberedValue(incrementAction);
            }
            Function0 onIncrement = (Function0) incrementAction;
            composer.end(false);
            Buttons.textButton(onIncrement, null, false, null, null, null, null, null, null, ComposableSingletons.PlusButtonLambda, composer, 805306368, 510);
            // Close the stepper group and then the count row, in that order.
            composer.end(true);
            composer.end(true);
            Spacers.spacer(composer, SizeKt.height(modifier, mediumSpacing));

            // Data source row
            Modifier sourceRowWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            RowMeasurePolicy sourceRowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer, 54);
            int sourceRowHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap sourceRowLocals = composer.currentLocalMap();
            Modifier sourceRowModifier = ModifierMaterializer.materialize(composer, sourceRowWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(composer, setPolicy, sourceRowPolicy);
            RuntimeHelpers.update(composer, setLocals, sourceRowLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), sourceRowHash)) {
                ComposeSupport.updateKeyHash(sourceRowHash, composer, sourceRowHash, setHash);
            }
            RuntimeHelpers.update(composer, setModifier, sourceRowModifier);
            TextKt.Text("\u6570\u636e\u6765\u6e90", null, textColor, 0L, null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 196614, 0, 131034);
            ComposableLambdaImpl historyButtonContent = ComposableSingletons.HistoryButtonLambda;
            // onOpenHistory is used directly as the button's action, with HistoryButtonLambda as its
            // content.
            Buttons.textButton(onOpenHistory, null, false, null, null, null, null, null, null, historyButtonContent, composer, 805306368, 510);
            composer.end(true);

            // Card for the selected history package
            composer.startReplaceGroup(1576045400);
            MutableState selectedSession = this.selectedSession;
            State sessionState;
            // The card is emitted only when the selected package is non-null. Its content,
            // HistoryContent, is given viewModel and selectedSession and is created through
            // ComposableLambdas.composableLambda under its own key.
            if (selectedSession.getValue() != null) {
                Modifier cardModifier = PaddingKt.padding$default(SizeKt.fillMaxWidth(modifier, 1.0F),
                        0.0F, 4, 1);
                long cardColor = Colors.CardBackground;
                RoundedShape cardShape = CornerShapes.rounded(smallSpacing);
                BorderLine cardBorder = BorderLines.of((float) 0.5, Color.withAlpha(0.3F, primary));
                ComposableLambdaImpl cardContent = ComposableLambdas.composableLambda(-2055867757, new HistoryContent((app.firmware.FirmwareUpdateViewModel) viewModel, selectedSession), composer);
                // Both branches set sessionState to selectedSession, so every later read uses the
                // same state the card test used.
                sessionState = selectedSession;
                SurfaceKt.Surface(cardModifier, cardShape, cardColor, 0L, 0.0F, 0.0F, cardBorder, cardContent, composer, 12582918, 56);
            } else {
                sessionState = selectedSession;
            }
            composer.end(false);
            Spacers.spacer(composer, SizeKt.height(modifier, mediumSpacing));
            HistorySession session = (HistorySession) sessionState.getValue();
            State homeRecords = this.homeRecords;
            String summary;
            // With a package whose recordCount is 120, the text embeds 120. With no package and 5
            // home records, it embeds the list size 5. The package is read again from the state
            // and passed to Intrinsics.checkNotNull before its field is used.
            if (session != null) {
                HistorySession currentSession = (HistorySession) sessionState.getValue();
                Intrinsics.checkNotNull(currentSession);
                summary = TextFormatter.concat(new StringBuilder("\u9009\u4e2d\u7684\u5386\u53f2\u5305\u5171\u6709 "), currentSession.recordCount,
                        " \u6761\u8bb0\u5f55");
            } else {
                summary = TextFormatter.concat(((List) homeRecords.getValue()).size(), "\u5f53\u524d\u9996\u9875\u5171\u6709 ",
                        " \u6761\u8bb0\u5f55");
            }
            // Colour and weight follow the same null test, both at size 12. A selected package
            // uses primary with valueWeight, and no package uses Colors.TextSecondary with
            // FontWeight.Normal.
            TextKt.Text(summary, null, sessionState.getValue() != null ? primary : Colors.TextSecondary, TextUnits.sp(12), null,
                    sessionState.getValue() == null ? FontWeight.Normal : valueWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131026);
            Spacers.spacer(composer, SizeKt.height(modifier, largeSpacing));

            // Export button, enabled when there is something to export
            Modifier buttonModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
            // No package and an empty home list give false. Either a selected package or at least
            // one home record gives true.
            boolean exportEnabled = sessionState.getValue() != null || !((List) homeRecords.getValue()).isEmpty();
            ButtonPalette buttonColors = ButtonStyles.colors(primary, 0L, 0L, composer, 14);
            RoundedShape buttonShape = CornerShapes.rounded(smallSpacing);
            composer.startReplaceGroup(-1746271574);
            ManagedActivityResultLauncher exportLauncher = this.exportLauncher;
            // Only composer.changedInstance(exportLauncher) is checked, so a new DeviceActions is built on an exportLauncher change or
            // when rememberedValue() returns the empty value. tidState and exportLabel are captured but never
            // trigger a rebuild.
            boolean launcherChanged = composer.changedInstance(exportLauncher);
            Object exportAction = composer.rememberedValue();
            if (launcherChanged || exportAction == empty) {
                exportAction = new DeviceActions(1, tidState, exportLabel, exportLauncher);
                composer.updateRememberedValue(exportAction);
            }
            Function0 onExport = (Function0) exportAction;
            composer.end(false);
            Buttons.button(onExport, buttonModifier, exportEnabled, buttonShape, buttonColors, null, null, null, null, ComposableSingletons.ExportButtonLambda, composer, 805306416, 480);
            // Closes the outer column opened at the top of this branch. Both branches then return
            // Unit.INSTANCE.
            composer.end(true);
        }
        return Unit.INSTANCE;
    }
}
