// Kind 0: the main scaffold's body, the NavHost (start "scan"; routes from FirmwareLoader type 1). Kind 1: the permission-denied sheet's
// body: retry the request, or open the app's system settings.
package devices;

import static app.reader.ui.ReaderComposables.*;

import app.devices.ui.ComposableCache;
import navigation.NavController;
import navigation.NavGraphBuilder;
import app.devices.ui.FirmwareLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DeviceContent implements Function3 {
    public final Object first, second;
    public final int kind;

    public DeviceContent(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        runtime.Composer c = (runtime.Composer) composer;
        if (kind == 0) {
            NavController nav = (NavController) first;
            NavGraphBuilder.NavHost(nav, "scan", new FirmwareLoader(second, nav, 1), c);
        } else column(c, PADDED, () -> {
            button(c, first, true, ComposableCache.retryButtonComposable);
            outlinedButton(c, second, true, ComposableCache.openSettingsButtonComposable);
        });
        return Unit.INSTANCE;
    }
}
