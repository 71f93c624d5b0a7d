/*
 * Draws a summary row for the currently selected history session. The row holds an icon, a
 * weighted column with two text lines built from the session's deviceName and recordCount, and a
 * trailing Buttons that receives an action tied to viewModel. The session is read from
 * historyState during composition, and both reads require a non-null value. The Function0 is kept in
 * the composer's remembered slots inside its own group, so the same instance is handed over until
 * viewModel changes. Nodes open and close in strict nesting order: row, then column, then back to
 * row.
 */
package app.rfid.ui;

import material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.PaddingKt;
import widgets.IconView;
import material.Buttons;

import app.reader.ui.ReaderComposables;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableState;
import runtime.PersistentCompositionLocalMap;
import composition.NodeUpdater;
import composition.ObservedState;
import composition.Remembered;
import composition.UiComposer;
import kotlin.Unit;
import text.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import helpers.StringFormatter;
import fenrino.HistorySession;
import layout.Arrangements;
import layout.BoxHelper;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.RowLayout;
import layout.RowPolicy;
import layout.Spacers;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.ModifierChain;
import modifier.ModifierMaterializer;
import modifier.VerticalAlign;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodes;
import strings.TextFormatter;
import theme.OutlinedStyle;
import app.firmware.FirmwareUpdateViewModel;
import app.screens.ViewModelAction;

public final class HistoryContent implements Function2 {

    /**
     * Passed into the action given to Buttons; composer.changed compares it with the previous
     * composition to decide when to rebuild that action.
     */
    public final FirmwareUpdateViewModel vm;
    /**
     * Must hold a non-null session whenever this block composes, or checkNotNull throws.
     */
    public final MutableState historyState;

    public HistoryContent(FirmwareUpdateViewModel viewModel, MutableState selectedSession) {
        this.vm = viewModel;
        this.historyState = selectedSession;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        // The row is composed unless the second argument masked with 3 equals 2 and the composer
        // reports it may skip, in which case skipGroup keeps the earlier output.
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.skipping()) {
            EmptyModifier base = EmptyModifier.instance;
            ModifierChain padded = PaddingKt.padding(base, 12, 8);
            VerticalAlign verticalAlign = Alignments.rowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, verticalAlign, composer, 48);
            int rowKeyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap rowLocals = composer.currentLocals();
            ModifierChain rowModifier = ModifierMaterializer.materialize(composer, padded);
            NodeFactory constructor = UiNodes.factory;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodes.measurePolicySetter;
            NodeUpdater.set(composer, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = UiNodes.localsSetter;
            NodeUpdater.set(composer, setLocals, rowLocals);
            NodeSetter setCompositeKeyHash = UiNodes.keyHashSetter;
            // The key hash is written only on first insertion or when the remembered value differs
            // from it.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodes.modifierSetter;
            NodeUpdater.set(composer, setModifier, rowModifier);
            BoxHelper rowScope = BoxHelper.instance;
            IconView.render(ReaderComposables.getHistoryIcon(), null, SizeKt.size(base, 16), OutlinedStyle.primary, composer, 432, 0);
            Spacers.spacer(composer, SizeKt.width(8));
            // Weight 1.0f gives the column the width the icon, the spacer and the trailing sheet
            // leave free.
            ModifierChain weighted = BoxHelper.weight(rowScope, base, 1.0f);
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement, Alignments.columnAlignment, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap columnLocals = composer.currentLocals();
            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                StringFormatter.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, columnModifier);
            ObservedState state = this.historyState;
            // The state is read through getValue rather than once into a field, so the read
            // happens during composition.
            HistorySession session = (HistorySession) state.getValue();
            Intrinsics.checkNotNull(session);
            // If deviceName is null, Java string concatenation appends the text "null" instead of
            // failing.
            String text = "\u5df2\u9009\u5386\u53f2: " + session.deviceName;
            long nameColor = OutlinedStyle.textPrimary;
            long packedSizeInt = ReaderComposables.toPackedSizeInt(12);
            FontWeight weight = FontWeight.SemiBold;
            TextKt.Text(text, null, nameColor, packedSizeInt, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            // The value is read a second time instead of reusing session; both reads return the
            // current value of the state.
            HistorySession session2 = (HistorySession) state.getValue();
            Intrinsics.checkNotNull(session2);
            // The count line joins a fixed prefix, recordCount and a fixed suffix; a count of 3,
            // for example, appears between the two fixed parts.
            String countText = TextFormatter.concat(new StringBuilder("\u8bb0\u5f55\u6570: "), session2.recordCount, " \u6761");
            long countColor = OutlinedStyle.textSecondary;
            long packedSizeInt2 = ReaderComposables.toPackedSizeInt(11);
            TextKt.Text(countText, null, countColor, packedSizeInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Closes the column so the Buttons becomes the row's last child.
            composer.end(true);
            // A separate group gives the remembered action a stable slot position that does not
            // depend on the text above it.
            composer.startGroup(5004770);
            FirmwareUpdateViewModel viewModel = this.vm;
            boolean changed = composer.changed(viewModel);
            Object next = composer.rememberedValue();
            // The action is rebuilt only when viewModel differs from the last composition or the
            // slot is still empty. Otherwise the cached instance is reused, so Buttons receives
            // the same object across recompositions.
            if (changed || next == Remembered.empty) {
                next = new ViewModelAction(viewModel, 0);
                composer.updateRememberedValue(next);
            }
            Function0 onClickAction = (Function0) next;
            // end(false) closes a plain group, not a layout node.
            composer.end(false);

            Buttons.textButton(onClickAction, null, false, null, null, null, null, PaddingKt.PaddingValues$default(8, 2), null, ComposableSingletons.CancelButtonLambda, composer, 817889280, 382);
            // Closes the row node opened at the start.
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

}
