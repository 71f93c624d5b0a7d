/*
 * Draws the inside of a card for one Bluetooth device as a single row with three parts. The first
 * part is a clipped, backed box holding a searching icon. The second is a weighted column with the
 * device name and address. The third is a trailing element chosen by the connecting flag. Each
 * layout node follows the same fixed sequence: read the key hash and locals, start a reusable
 * node, create it or reuse it, set its policy, locals, key hash and modifier, emit its children,
 * then end(true). The nodes must close in exactly the reverse of the order they were opened.
 */
package app.rfid.ui;

import material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import widgets.IconView;
import widgets.ProgressSpinner;

import android.bluetooth.BluetoothDevice;

import app.reader.ui.ReaderComposables;
import kotlin.jvm.internal.Intrinsics;
import clipping.ClipModifiers;
import graphics.GraphicsUtils;
import colors.ColorValues;
import runtime.PersistentCompositionLocalMap;
import composition.NodeUpdater;
import composition.UiComposer;
import kotlin.Unit;
import text.FontWeight;
import kotlin.jvm.functions.Function3;
import helpers.StringFormatter;
import layout.Arrangements;
import layout.BoxHelper;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnPolicy;
import layout.ContentColumnScope;
import layout.RowLayout;
import layout.RowPolicy;
import layout.Spacers;
import measure.BoxPolicy;
import modifier.Alignments;
import modifier.EmptyModifier;
import modifier.ModifierChain;
import modifier.ModifierMaterializer;
import modifier.VerticalAlign;
import node.NodeFactory;
import node.NodeSetter;
import node.UiNodes;
import shapes.Shapes;
import theme.OutlinedStyle;

public final class DeviceCardContent implements Function3 {

    /**
     * Chooses the trailing element: a spinner when true, a text label when false. It is fixed at
     * construction, so a change needs a new instance.
     */
    public final boolean connecting;
    /**
     * Read on every composition for its name and address; getName is called on it directly, so it
     * must not be null.
     */
    public final BluetoothDevice device;

    public DeviceCardContent(boolean connecting, BluetoothDevice bluetoothDevice) {
        this.connecting = connecting;
        this.device = bluetoothDevice;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The three arguments are cast without checks, so a caller passing other types gets a
        // ClassCastException.
        ContentColumnScope scope = (ContentColumnScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // The row is composed unless the third argument masked with 17 equals 16 and the composer
        // reports it may skip; in that case the else branch keeps the earlier output.
        if ((changedFlags & 17) != 16 || !composer.skipping()) {
            EmptyModifier base = EmptyModifier.instance;
            ModifierChain padded = PaddingKt.padding(base, 16);
            VerticalAlign verticalAlign = Alignments.rowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, verticalAlign, composer, 48);
            // The key hash and locals are read before startReusableNode, so they describe the
            // position where the node is about to open.
            int rowKeyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap rowLocals = composer.currentLocals();
            ModifierChain rowModifier = ModifierMaterializer.materialize(composer, padded);
            NodeFactory constructor = UiNodes.factory;
            // When inserting, a new node is created from the shared factory; otherwise the node
            // already at this position is reused, and the setters below update it.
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
            // The key hash is written only on first insertion or when the remembered value
            // differs, so an unchanged position costs no write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                StringFormatter.applyKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            NodeSetter setModifier = UiNodes.modifierSetter;
            NodeUpdater.set(composer, setModifier, rowModifier);
            // Kept only so the text column can be given a weight inside this row.
            BoxHelper rowScope = BoxHelper.instance;
            ModifierChain iconBox = BackgroundKt.background(
                    ClipModifiers.clip(SizeKt.size(base, 44), Shapes.iconShape),
                    OutlinedStyle.iconBackground, GraphicsUtils.RECTANGLE_SHAPE);
            BoxPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int boxKeyHash = composer.compoundKeyHash;
            PersistentCompositionLocalMap boxLocals = composer.currentLocals();
            ModifierChain boxModifier = ModifierMaterializer.materialize(composer, iconBox);
            // Opens the icon box as a child of the row; it must be closed before the spacer so the
            // spacer becomes a sibling, not a child.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                StringFormatter.applyKeyHash(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash);
            }
            NodeUpdater.set(composer, setModifier, boxModifier);
            IconView.render(ReaderComposables.getBluetoothSearchingIcon(), null, SizeKt.size(base, 22), ColorValues.tint, composer, 3504, 0);
            // Closes the box opened above.
            composer.end(true);
            Spacers.spacer(composer, SizeKt.width(14));
            // Weight 1.0f makes the column take whatever row width is left after the icon box, the
            // spacer and the trailing element.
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
            String name = this.device.getName();
            // BluetoothDevice.getName can return null, for example when no name is known; a fixed
            // string is shown instead.
            if (name == null) {
                name = "\u672a\u77e5\u8bbe\u5907";
            }
            long nameColor = OutlinedStyle.textPrimary;
            FontWeight weight = FontWeight.SemiBold;
            TextKt.Text(name, null, nameColor, ReaderComposables.toPackedSizeInt(16), null, weight, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 200064, 3120, 120786);
            Spacers.spacer(composer, SizeKt.height(base, 4));
            String address = this.device.getAddress();
            // Fails here if getAddress returns null, rather than passing null into the text
            // renderer.
            Intrinsics.checkNotNullExpressionValue(address, "getAddress(...)");
            TextKt.Text(address, null, OutlinedStyle.textSecondary, ReaderComposables.toPackedSizeInt(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131058);
            // Closes the column, so the trailing element lands in the row after it.
            composer.end(true);
            // Each branch opens its own keyed group and closes it with end(false), so flipping
            // connecting replaces one branch's content with the other's instead of mixing their
            // slots.
            if (this.connecting) {
                composer.startGroup(1103728696);
                ProgressSpinner.render(SizeKt.size(base, 20), OutlinedStyle.accent, 2, 0L, 0, composer, 438, 24);
                composer.end(false);
            } else {
                composer.startGroup(1103942224);
                TextKt.Text("\u8fde\u63a5", null, OutlinedStyle.primary, ReaderComposables.toPackedSizeInt(14), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                composer.end(false);
            }
            // Closes the row node opened at the start.
            composer.end(true);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
