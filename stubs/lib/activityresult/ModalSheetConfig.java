// Stand-in for activity-compose's ManagedActivityResultLauncher (misleading readable name; the same object as ManagedActivityResultLauncher).
package activityresult;

import androidx.activity.compose.ManagedActivityResultLauncher;

public final class ModalSheetConfig extends ManagedActivityResultLauncher {
    public ModalSheetConfig(android.app.Activity activity, contracts.SheetPadding contract, kotlin.jvm.functions.Function1 onResult) {
        super(activity, contract, onResult);
    }
}
