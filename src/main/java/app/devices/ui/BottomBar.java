/*
 * Fills a navigation bar row with two items, reader and config. Each item is selected when route
 * equals its name and enabled only when busy is false. Colors come from AppColors.primary and
 * AppColors.inactive plus Color.TRANSPARENT. Clicks go through a cached RouteAction on the shared
 * controller, 0 for reader and 1 for config, rebuilt only when the controller differs.
 */
package app.devices.ui;

import material.NavigationBarItemColors;
import graphics.Color;
import lambdas.ComposableLambdaImpl;
import runtime.Composer;
import runtime.ComposerDefaults;
import material.NavigationBarKt;

import runtime.EmptySlotMarker;

import app.theme.AppColors;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import layout.WeightedRowScope;

import navigation.NavController;

public final class BottomBar implements Function3 {
    public final NavController navController;
    public final String route;
    /**
     * When true, both items are disabled whatever the current route is.
     */
    public final boolean busy;

    public BottomBar(String route, boolean busy, NavController navController) {
        this.route = route;
        this.busy = busy;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        WeightedRowScope rowScope = (WeightedRowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
        // Rebuilds rowScope's bits only when the caller left them unset (changed & 6 is 0). It
        // uses 4 when composer.changed(rowScope) is true and 2 otherwise, so changed 0 with changed(rowScope) false
        // gives dirty 2.
        int dirty = (changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed;
        // Skips to composer.skipToGroupEnd() only when dirty & 19 equals 18 and composer.getSkipping() is true.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            String route = this.route;
            boolean readerSelected = Intrinsics.areEqual(route, "reader");
            boolean enabled = !this.busy;
            long primary = AppColors.primary;
            long inactive = AppColors.inactive;
            long transparent = Color.TRANSPARENT;
            NavigationBarItemColors readerColors = NavigationBarKt.navigationBarItemColors(primary, primary, transparent, inactive, inactive, composer);
            composer.startReplaceGroup(5004770);
            NavController navController = this.navController;
            boolean navChanged = composer.changedInstance(navController);
            Object readerClick = composer.rememberedValue();
            EmptySlotMarker empty = ComposerDefaults.EMPTY;
            if (navChanged || readerClick == empty) {
                readerClick = new RouteAction(navController, 0);
                composer.updateRememberedValue(readerClick);
            }
            Function0 onReaderClick = (Function0) readerClick;
            composer.end(false);
            // The reader item passes the scan icon in the fourth slot of NavigationBarKt.NavigationBarItem (icon) and the
            // scan text in the seventh (label). The config item does the same with the settings
            // composables.
            ComposableLambdaImpl readerIcon = ComposableCache.scanIconComposable;
            ComposableLambdaImpl readerLabel = ComposableCache.scanLabelComposable;
            // Keeps only rowScope's bits (dirty & 14) and adds the constant 0x180c00, shared by
            // both items.
            int flags = (dirty & 14) | 0x180c00;
            NavigationBarKt.NavigationBarItem(rowScope, readerSelected, onReaderClick, readerIcon, null, enabled, readerLabel, false, readerColors, null, composer, flags);
            boolean configSelected = Intrinsics.areEqual(route, "config");
            NavigationBarItemColors configColors = NavigationBarKt.navigationBarItemColors(primary, primary, transparent, inactive, inactive, composer);
            composer.startReplaceGroup(5004770);
            boolean navChanged2 = composer.changedInstance(navController);
            Object configClick = composer.rememberedValue();
            if (navChanged2 || configClick == empty) {
                configClick = new RouteAction(navController, 1);
                composer.updateRememberedValue(configClick);
            }
            Function0 onConfigClick = (Function0) configClick;
            composer.end(false);
            NavigationBarKt.NavigationBarItem(rowScope, configSelected, onConfigClick, ComposableCache.settingsIconComposable, null, enabled, ComposableCache.settingsLabelComposable, false, configColors, null, composer, flags);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
