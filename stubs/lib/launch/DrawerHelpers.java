// Stand-in for activity-compose's rememberLauncherForActivityResult (misleading readable name).
package launch;

import activityresult.ModalSheetConfig;
import standin.Engine;

public final class DrawerHelpers {
    @SuppressWarnings("unchecked")
    public static ModalSheetConfig rememberLauncher(contracts.SheetPadding contract, kotlin.jvm.functions.Function1 onResult, Object composer) {
        Engine e = Engine.of(composer);
        Object context = e.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper w) context = w.getBaseContext();
        android.app.Activity activity = (android.app.Activity) context;
        ModalSheetConfig launcher = (ModalSheetConfig) Engine.remember(composer, () -> new ModalSheetConfig(activity, contract, onResult));
        launcher.onResult = onResult;
        return launcher;
    }
}
