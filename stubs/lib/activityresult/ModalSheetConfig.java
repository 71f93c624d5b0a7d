// Stand-in for activity-compose's ManagedActivityResultLauncher (misleading readable name; the same object as c.f_2).
package activityresult;

public final class ModalSheetConfig extends c.f_2 {
    public ModalSheetConfig(android.app.Activity activity, contracts.SheetPadding contract, kotlin.jvm.functions.Function1 onResult) {
        super(activity, contract, onResult);
    }
}
