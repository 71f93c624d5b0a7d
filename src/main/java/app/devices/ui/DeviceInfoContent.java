/*
 * Renders one of two composable bodies picked by kind and returns Unit.INSTANCE either way. Kind 0
 * wraps a BottomBar, built from label, enabled and state, in ComposableLambdas.composableLambda and passes it to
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
import node.UiNode;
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
 * ClassCastException at the casts in h, not at construction.
 */
public final class DeviceInfoContent implements Function2 {
    public final int kind;
    public final Object label;
    public final boolean enabled;
    /**
     * Holds the constructor's title argument, which kind 0 reads as a NavController and the other branch as
     * a MutableState.
     */
    public final Object state;

    public DeviceInfoContent(int kind, Object label, Object title, boolean enabled) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.state = title;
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
                NavigationBarKt.NavigationBar(null, Color.WHITE, 0L, 0, null, ComposableLambdas.composableLambda(2125454731, new BottomBar((String) this.label, this.enabled, (NavController) this.state), $composer), $composer, 199728);
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) composer;
                int $changed2 = ((Number) changed).intValue();
                if (($changed2 & 3) == 2) {
                    if ($composer2.getSkipping()) {
                        $composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                Modifier modifier = ModifierMaterializer.then(SizeKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), new ModifierElement(3, 2));
                Modifier modifier$iv = PaddingKt.padding$default(SizeKt.height(modifier, 44), 20, 0.0f, 2);
                VerticalAlignment alignment$Companion = Alignment.CENTER_VERTICALLY;
                // Opens the outermost of three nodes. Each node is started with startReusableNode(), then
                // createNode(set$iv) if inserting is true or useNode() otherwise, then given its measure policy, local
                // map, key hash and modifier through RuntimeHelpers.update, in that order.
                RowMeasurePolicy measurePolicy$iv = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment$Companion, $composer2, 48);
                int compositeKeyHash$iv = $composer2.compoundKeyHash;
                PersistentCompositionLocalMap localMap$iv = $composer2.currentLocalMap();
                Modifier modifier$iv$iv = ModifierMaterializer.materialize($composer2, modifier$iv);
                UiNode.companion.getClass();
                NodeFactory set$iv = UiNodeCompanion.CONSTRUCTOR;
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(set$iv);
                } else {
                    $composer2.useNode();
                }
                NodeSetter updater$iv = UiNodeCompanion.SET_MEASURE_POLICY;
                RuntimeHelpers.update($composer2, updater$iv, measurePolicy$iv);
                NodeSetter updater$iv2 = UiNodeCompanion.SET_LOCAL_MAP;
                RuntimeHelpers.update($composer2, updater$iv2, localMap$iv);
                NodeSetter updater$iv3 = UiNodeCompanion.SET_KEY_HASH;
                // The key hash updater runs only when inserting is true or Intrinsics.areEqual finds that rememberedValue() does
                // not match compositeKeyHash$iv, so an unchanged hash is not written again.
                if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf(compositeKeyHash$iv))) {
                    ComposeSupport.updateKeyHash(compositeKeyHash$iv, $composer2, compositeKeyHash$iv, updater$iv3);
                }
                NodeSetter updater$iv4 = UiNodeCompanion.SET_MODIFIER;
                RuntimeHelpers.update($composer2, updater$iv4, modifier$iv$iv);
                ModifierCompanion modifier2 = ModifierCompanion.INSTANCE;
                Modifier modifier$iv$iv2 = WeightedRowScope.weight(WeightedRowScope.INSTANCE, modifier2, 1.0f);
                ColumnMeasurePolicy measurePolicy$iv2 = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignment.START, $composer2, 0);
                int compositeKeyHash$iv2 = $composer2.compoundKeyHash;
                PersistentCompositionLocalMap localMap$iv2 = $composer2.currentLocalMap();
                Modifier modifier$iv$iv$iv = ModifierMaterializer.materialize($composer2, modifier$iv$iv2);
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(set$iv);
                } else {
                    $composer2.useNode();
                }
                RuntimeHelpers.update($composer2, updater$iv, measurePolicy$iv2);
                RuntimeHelpers.update($composer2, updater$iv2, localMap$iv2);
                if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf(compositeKeyHash$iv2))) {
                    ComposeSupport.updateKeyHash(compositeKeyHash$iv2, $composer2, compositeKeyHash$iv2, updater$iv3);
                }
                RuntimeHelpers.update($composer2, updater$iv4, modifier$iv$iv$iv);
                // The third, innermost node reuses the first node's alignment and takes plain
                // modifier2 instead of a derived modifier.
                RowMeasurePolicy measurePolicy$iv3 = RowPolicies.rowMeasurePolicy(Arrangements.start, alignment$Companion, $composer2, 48);
                int compositeKeyHash$iv3 = $composer2.compoundKeyHash;
                PersistentCompositionLocalMap localMap$iv3 = $composer2.currentLocalMap();
                Modifier modifier$iv$iv$iv2 = ModifierMaterializer.materialize($composer2, modifier2);
                $composer2.startReusableNode();
                if ($composer2.inserting) {
                    $composer2.createNode(set$iv);
                } else {
                    $composer2.useNode();
                }
                RuntimeHelpers.update($composer2, updater$iv, measurePolicy$iv3);
                RuntimeHelpers.update($composer2, updater$iv2, localMap$iv3);
                if ($composer2.inserting || !Intrinsics.areEqual($composer2.rememberedValue(), Integer.valueOf(compositeKeyHash$iv3))) {
                    ComposeSupport.updateKeyHash(compositeKeyHash$iv3, $composer2, compositeKeyHash$iv3, updater$iv3);
                }
                RuntimeHelpers.update($composer2, updater$iv4, modifier$iv$iv$iv2);
                BoxHelper.box(BackgroundKt.background(ClipModifiers.clip(SizeKt.size(modifier2, 10), CornerShapes.CIRCLE), Color.GREEN, GraphicsUtils.RECTANGLE_SHAPE), $composer2, 0);
                Spacers.spacer($composer2, SizeKt.width(8));
                // The name is read from state each time this branch runs instead of being kept in
                // a field.
                String deviceName = (String) ((MutableState) this.state).getValue();
                // A blank device name falls back to the generic label.
                if (StringsKt.isBlank(deviceName)) {
                    deviceName = "\u5df2\u8fde\u63a5\u8bbe\u5907";
                }
                TextKt.Text(deviceName, null, Color.WHITE, TextUnits.sp(14), null, FontWeight.Bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 200064, 0, 131026);
                // These two end(true) calls close the innermost node and then the middle one; the
                // outer node stays open until after the Buttons.textButton call.
                $composer2.end(true);
                $composer2.end(true);
                // A ViewModelAction with code 4 is created only when h(this_$iv) returns true or
                // rememberedValue() returns the ComposerDefaults.EMPTY marker. Otherwise the instance stored earlier through updateRememberedValue
                // is reused, so the same handler object survives runs with the same view model.
                $composer2.startReplaceGroup(5004770);
                FirmwareUpdateViewModel this_$iv = (FirmwareUpdateViewModel) this.label;
                boolean invalid$iv = $composer2.changedInstance(this_$iv);
                Object value$iv = $composer2.rememberedValue();
                if (invalid$iv || value$iv == ComposerDefaults.EMPTY) {
                    value$iv = new ViewModelAction(this_$iv, 4);
                    $composer2.updateRememberedValue(value$iv);
                }
                Function0 onClaim = (Function0) value$iv;
                $composer2.end(false);
                boolean enabled = this.enabled;
                // The third argument gets !enabled while ButtonLabel gets enabled itself: when
                // enabled is true, Buttons.textButton receives false there and ButtonLabel receives true.
                Buttons.textButton(onClaim, null, !enabled, null, null, null, null, new PaddingValues(8, (float) 0, 8, (float) 0), null, ComposableLambdas.composableLambda(1225302046, new ButtonLabel(enabled, 1), $composer2), $composer2, 817889280, 378);
                // Closes the outer node opened first in this branch.
                $composer2.end(true);
                return Unit.INSTANCE;
            }
        }
    }
}
