// Stand-in for activity-compose's rememberLauncherForActivityResult.
package androidx.activity.compose;

import contracts.ActivityResultContract;
import standin.Engine;

public final class ActivityResultRegistryKt {
    @SuppressWarnings("unchecked")
    public static ManagedActivityResultLauncher rememberLauncherForActivityResult(ActivityResultContract contract, kotlin.jvm.functions.Function1 onResult, Object composer) {
        Engine e = Engine.of(composer);
        Object context = e.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext);
        while (!(context instanceof android.app.Activity) && context instanceof android.content.ContextWrapper w) context = w.getBaseContext();
        // Finds the Activity by unwrapping LocalContext, whereas activity-compose launches through
        // LocalActivityResultRegistryOwner's registry.
        android.app.Activity activity = (android.app.Activity) context;
        ManagedActivityResultLauncher launcher = (ManagedActivityResultLauncher) Engine.remember(composer, () -> new ManagedActivityResultLauncher(activity, contract, onResult));
        launcher.onResult = onResult;
        return launcher;
    }
}
