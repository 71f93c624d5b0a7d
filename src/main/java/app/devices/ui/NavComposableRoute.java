/*
 * Supplies the body of four navigation destinations, chosen by kind, each calling a screen
 * function with owner and one or two callbacks built around the route NavController. Kind 0 passes a
 * ModeSelectionHandler to FirmwareScreen.ModeSelectScreen, kind 1 passes RouteAction 2 to
 * RouteScreens.ReaderScreen, kind 2 passes RouteActions 3 and 4 to RouteScreens.ConfigScreen, and any other kind passes 5 and 6
 * to ComposeHelpersKt.HistoryScreen. Every callback is cached in the composer between an
 * startReplaceGroup(5004770) call and end(false).
 * It is rebuilt only when changedInstance(route) returns true or the stored slot still holds the ComposerDefaults.EMPTY marker.
 */
package app.devices.ui;

import app.screens.RouteScreens;

import runtime.EmptySlotMarker;
import motion.AnimatedContentScope;
import runtime.Composer;
import runtime.ComposerDefaults;

import app.firmware.FirmwareScreen;
import app.firmware.FirmwareUpdateViewModel;

import navigation.NavController;
import navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class NavComposableRoute implements Function4 {
    public final int kind;
    public final FirmwareUpdateViewModel owner;
    /**
     * Every callback built below receives this same controller.
     */
    public final NavController route;

    /**
     * Arguments arrive as view model, controller, kind; ModeSelectionHandler, by contrast, takes
     * target first and kind second.
     */
    public NavComposableRoute(FirmwareUpdateViewModel firmwareUpdateViewModel, NavController navController, int kind) {
        this.kind = kind;
        this.owner = firmwareUpdateViewModel;
        this.route = navController;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                AnimatedContentScope composable = (AnimatedContentScope) scope;
                NavBackStackEntry it = (NavBackStackEntry) entry;
                Composer $composer = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                $composer.startReplaceGroup(5004770);
                NavController navController = this.route;
                boolean invalid = $composer.changedInstance(navController);
                Object value = $composer.rememberedValue();
                if (invalid || value == ComposerDefaults.EMPTY) {
                    // ModeSelectionHandler with kind 0 routes a chosen ProtocolMode to "config"
                    // for UPDATE and to "reader" otherwise.
                    value = new ModeSelectionHandler(navController, 0);
                    $composer.updateRememberedValue(value);
                }
                Function1 onSelectMode = (Function1) value;
                $composer.end(false);
                FirmwareScreen.ModeSelectScreen(this.owner, onSelectMode, $composer, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                AnimatedContentScope composable = (AnimatedContentScope) scope;
                NavBackStackEntry it = (NavBackStackEntry) entry;
                Composer $composer = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                $composer.startReplaceGroup(5004770);
                NavController navController = this.route;
                boolean invalid = $composer.changedInstance(navController);
                Object value = $composer.rememberedValue();
                if (invalid || value == ComposerDefaults.EMPTY) {
                    value = new RouteAction(navController, 2);
                    $composer.updateRememberedValue(value);
                }
                Function0 onNavigate = (Function0) value;
                $composer.end(false);
                RouteScreens.ReaderScreen(this.owner, onNavigate, $composer, 0);
                return Unit.INSTANCE;
            }
            case 2: {
                AnimatedContentScope composable = (AnimatedContentScope) scope;
                NavBackStackEntry it = (NavBackStackEntry) entry;
                Composer $composer = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                $composer.startReplaceGroup(5004770);
                NavController navController = this.route;
                boolean invalid = $composer.changedInstance(navController);
                Object value = $composer.rememberedValue();
                // The marker is held once in empty because both cache checks below compare against
                // it.
                EmptySlotMarker empty = ComposerDefaults.EMPTY;
                if (invalid || value == empty) {
                    value = new RouteAction(navController, 3);
                    $composer.updateRememberedValue(value);
                }
                Function0 onPrimary = (Function0) value;
                $composer.end(false);
                // A second startReplaceGroup(5004770)/end(false) group gives onSecondary its own stored slot,
                // separate from onPrimary's; both are rebuilt when changedInstance(navController) returns true.
                $composer.startReplaceGroup(5004770);
                boolean invalid2 = $composer.changedInstance(navController);
                Object value2 = $composer.rememberedValue();
                if (invalid2 || value2 == empty) {
                    value2 = new RouteAction(navController, 4);
                    $composer.updateRememberedValue(value2);
                }
                Function0 onSecondary = (Function0) value2;
                $composer.end(false);
                RouteScreens.ConfigScreen(this.owner, onPrimary, onSecondary, $composer, 0);
                return Unit.INSTANCE;
            }
            default: {
                AnimatedContentScope composable = (AnimatedContentScope) scope;
                NavBackStackEntry it = (NavBackStackEntry) entry;
                Composer $composer = (Composer) composer;
                ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(composable, "$this$composable");
                Intrinsics.checkNotNullParameter(it, "it");
                $composer.startReplaceGroup(5004770);
                NavController navController = this.route;
                boolean invalid = $composer.changedInstance(navController);
                Object value = $composer.rememberedValue();
                // Uses the same two-slot caching as kind 2, with codes 5 and 6 and
                // ComposeHelpersKt.HistoryScreen as the screen call.
                EmptySlotMarker empty = ComposerDefaults.EMPTY;
                if (invalid || value == empty) {
                    value = new RouteAction(navController, 5);
                    $composer.updateRememberedValue(value);
                }
                Function0 onPrimary = (Function0) value;
                $composer.end(false);
                $composer.startReplaceGroup(5004770);
                boolean invalid2 = $composer.changedInstance(navController);
                Object value2 = $composer.rememberedValue();
                if (invalid2 || value2 == empty) {
                    value2 = new RouteAction(navController, 6);
                    $composer.updateRememberedValue(value2);
                }
                Function0 onSecondary = (Function0) value2;
                $composer.end(false);
                helpers.ComposeHelpersKt.HistoryScreen(this.owner, onPrimary, onSecondary, $composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
