/*
 * Emits a kind-0 DeviceInfoContent only when visible is true, passing it to RuntimeHelpers.CompositionLocalProvider together with
 * two ProvidedValue values built from NoIndication.INSTANCE and RippleKt.LocalRippleConfiguration.provides(null). When visible is false,
 * nothing is emitted.
 */
package app.devices.ui;

import material.RippleKt;
import androidx.compose.foundation.IndicationKt;
import lambdas.ComposableLambdas;
import runtime.Composer;
import runtime.RuntimeHelpers;

import runtime.ProvidedValue;

import navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DeviceStatusSection implements Function2 {
    public final boolean visible;
    public final String route;
    public final boolean busy;
    public final NavController navController;

    public DeviceStatusSection(boolean visible, String route, boolean busy, NavController navController) {
        this.visible = visible;
        this.route = route;
        this.busy = busy;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        if (($changed & 3) == 2) {
            if ($composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        if (this.visible) {
            // The constructor's last two arguments are swapped relative to this class: navController
            // fills DeviceInfoContent's state and busy fills its busy field.
            RuntimeHelpers.CompositionLocalProvider(new ProvidedValue[]{IndicationKt.LocalIndication.provides(NoIndication.INSTANCE), RippleKt.LocalRippleConfiguration.provides(null)}, ComposableLambdas.composableLambda(2001000786, new DeviceInfoContent(0, this.route, this.navController, this.busy), $composer), $composer, 56);
        }
        return Unit.INSTANCE;
    }
}
