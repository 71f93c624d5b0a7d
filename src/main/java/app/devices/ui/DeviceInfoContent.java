/*
 * Renders one of two composable bodies picked by kind and returns Unit.INSTANCE either way. Kind 0
 * wraps a BottomBar, built from label, busy and state, in ComposableLambdas.composableLambda and passes it to
 * NavigationBarKt.NavigationBar. Any other kind builds three nested layout nodes ending in the device name text, followed
 * by a Buttons.textButton call whose first argument is a cached ViewModelAction. The label and state fields
 * are typed Object because their contents depend on kind: a String and a NavController for kind 0, otherwise
 * a FirmwareUpdateViewModel and a MutableState that supplies the name.
 */
package app.devices.ui;

import units.TextUnits;

import support.ComposeSupport;

import material.Buttons;
import shapes.CornerShapes;
import graphics.Color;
import text.FontWeight;

import material.TextKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import layoutkit.BoxHelper;
import layout.Spacers;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.Arrangements;
import node.UiNodeCompanion;
import node.NodeFactory;
import node.NodeSetter;
import clipping.ClipModifiers;
import ui.Modifier;
import ui.VerticalAlignment;
import ui.Alignment;
import ui.ModifierMaterializer;
import ui.ModifierCompanion;
import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.RuntimeHelpers;
import material.NavigationBarKt;

import runtime.MutableState;
import runtime.PersistentCompositionLocalMap;

import app.firmware.FirmwareUpdateViewModel;
import app.screens.ButtonLabel;
import app.screens.ViewModelAction;

import graphics.GraphicsUtils;

import layout.PaddingValues;
import layout.RowPolicies;
import layout.RowMeasurePolicy;
import layout.WeightedRowScope;
import layout.ModifierElement;

import navigation.NavController;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callers must pair kind with matching label and state types; a mismatch fails with
 * ClassCastException at the casts in invoke, not at construction.
 */
public final class DeviceInfoContent implements Function2 {
    public final int kind;
    public final Object label;
    public final boolean busy;
    /**
     * Holds the constructor's state argument, which kind 0 reads as a NavController and the other branch as
     * a MutableState.
     */
    public final Object state;

    public DeviceInfoContent(int kind, Object label, Object state, boolean busy) {
        this.kind = kind;
        this.label = label;
        this.busy = busy;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                // When the low two bits of changed are 2 and $composer.getSkipping() is true, skipToGroupEnd() is called
                // and the method returns at once without building any content.
                if (($changed & 3) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The last argument, 199728, is passed to NavigationBarKt.NavigationBar as is.
                NavigationBarKt.NavigationBar(null, Color.WHITE, 0L, 0, null, ComposableLambdas.composableLambda(2125454731, new BottomBar((String) this.label, this.busy, (NavController) this.state), $composer), $composer, 199728);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) composer;
                int $changed = ((Number) changed).intValue();
                if (($changed & 3) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier modifier = ModifierMaterializer.then(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), new ModifierElement(3, 2));
                Modifier rowModifier = PaddingKt.padding$default(SizeKt.height(modifier, 44), 20, 0.0f, 2);
                VerticalAlignment centerVertically = Alignment.CENTER_VERTICALLY;
                // Opens the outermost of three nodes. Each node is started with startReusableNode(), then
                // createNode(factory) if inserting is true or useNode() otherwise, then given its measure policy, local
                // map, key hash and modifier through RuntimeHelpers.update, in that order.
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
                int keyHash = $composer.compoundKeyHash;
                PersistentCompositionLocalMap localMap = $composer.currentLocalMap();
                Modifier materialized = ModifierMaterializer.materialize($composer, rowModifier);
                NodeFactory factory = UiNodeCompanion.CONSTRUCTOR;
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                NodeSetter setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                RuntimeHelpers.update($composer, setMeasurePolicy, rowPolicy);
                NodeSetter setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
                RuntimeHelpers.update($composer, setLocalMap, localMap);
                NodeSetter setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                // The key hash updater runs only when inserting is true or Intrinsics.areEqual finds that rememberedValue() does
                // not match keyHash, so an unchanged hash is not written again.
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeSupport.updateKeyHash(keyHash, $composer, keyHash, setKeyHash);
                }
                NodeSetter setModifier = UiNodeCompanion.SET_MODIFIER;
                RuntimeHelpers.update($composer, setModifier, materialized);
                ModifierCompanion companion = ModifierCompanion.INSTANCE;
                Modifier columnModifier = WeightedRowScope.weight(WeightedRowScope.INSTANCE, companion, 1.0f);
                ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.START, $composer, 0);
                int columnKeyHash = $composer.compoundKeyHash;
                PersistentCompositionLocalMap columnLocalMap = $composer.currentLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize($composer, columnModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.update($composer, setMeasurePolicy, columnPolicy);
                RuntimeHelpers.update($composer, setLocalMap, columnLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    ComposeSupport.updateKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
                }
                RuntimeHelpers.update($composer, setModifier, columnMaterialized);
                // The third, innermost node reuses the first node's alignment and takes plain
                // companion instead of a derived modifier.
                RowMeasurePolicy innerRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, $composer, 48);
                int innerKeyHash = $composer.compoundKeyHash;
                PersistentCompositionLocalMap innerLocalMap = $composer.currentLocalMap();
                Modifier innerMaterialized = ModifierMaterializer.materialize($composer, companion);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(factory);
                } else {
                    $composer.useNode();
                }
                RuntimeHelpers.update($composer, setMeasurePolicy, innerRowPolicy);
                RuntimeHelpers.update($composer, setLocalMap, innerLocalMap);
                if ($composer.inserting || !Intrinsics.areEqual($composer.rememberedValue(), Integer.valueOf(innerKeyHash))) {
                    ComposeSupport.updateKeyHash(innerKeyHash, $composer, innerKeyHash, setKeyHash);
                }
                RuntimeHelpers.update($composer, setModifier, innerMaterialized);
                BoxHelper.box(BackgroundKt.background(ClipModifiers.clip(SizeKt.size(companion, 10), CornerShapes.CIRCLE), Color.GREEN, GraphicsUtils.RECTANGLE_SHAPE), $composer, 0);
                Spacers.spacer($composer, SizeKt.width(8));
                // The name is read from state each time this branch runs instead of being kept in
                // a field.
                String deviceName = (String) ((MutableState) this.state).getValue();
                // A blank device name falls back to the generic label.
                if (StringsKt.isBlank(deviceName)) {
                    deviceName = "\u5df2\u8fde\u63a5\u8bbe\u5907";
                }
                TextKt.Text(deviceName, null, Color.WHITE, TextUnits.sp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 200064, 0, 131026);
                // These two end(true) calls close the innermost node and then the middle one; the
                // outer node stays open until after the Buttons.textButton call.
                $composer.end(true);
                $composer.end(true);
                // A ViewModelAction with code 4 is created only when changedInstance(viewModel) returns true or
                // rememberedValue() returns the ComposerDefaults.EMPTY marker. Otherwise the instance stored earlier through updateRememberedValue
                // is reused, so the same handler object survives runs with the same view model.
                $composer.startReplaceGroup(5004770);
                FirmwareUpdateViewModel viewModel = (FirmwareUpdateViewModel) this.label;
                boolean viewModelChanged = $composer.changedInstance(viewModel);
                Object remembered = $composer.rememberedValue();
                if (viewModelChanged || remembered == ComposerDefaults.EMPTY) {
                    remembered = new ViewModelAction(viewModel, 4);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 onDisconnect = (Function0) remembered;
                $composer.end(false);
                boolean busy = this.busy;
                // The third argument gets !busy while ButtonLabel gets busy itself: when
                // busy is true, Buttons.textButton receives false there and ButtonLabel receives true.
                Buttons.textButton(onDisconnect, null, !busy, null, null, null, null, new PaddingValues(8, 0, 8, 0), null, ComposableLambdas.composableLambda(1225302046, new ButtonLabel(busy, 1), $composer), $composer, 817889280, 378);
                // Closes the outer node opened first in this branch.
                $composer.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
