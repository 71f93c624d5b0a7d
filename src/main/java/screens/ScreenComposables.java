// The scan screen under its other name, and the write card's two icon caches.
package screens;

import kotlin.jvm.functions.Function1;

public final class ScreenComposables {
    public static vector.VectorImage checkCircleIcon, errorIcon;

    private ScreenComposables() {}

    public static void Content(app.firmware.FirmwareUpdateViewModel vm, Function1 onSelectMode, runtime.Composer composer, int changed) {
        app.firmware.FirmwareScreen.ModeSelectScreen(vm, onSelectMode, composer, changed);
    }
}
