// The scan screen under its other name, and the write card's two icon caches.
package screens;

public final class ScreenComposables {
    public static vector.VectorImage checkCircleIcon, errorIcon;

    private ScreenComposables() {}

    public static void Content(app.firmware.FirmwareUpdateViewModel vm, functions.ValueCallback onSelectMode, runtime.Composer composer, int changed) {
        app.firmware.FirmwareScreen.ModeSelectScreen(vm, onSelectMode, composer, changed);
    }
}
