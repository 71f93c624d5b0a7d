// What the firmware sheet's DisposableEffect (UpgradeCallbacks kind 0) returns: leaving the sheet leaves the view model's upgrade state as it is.
package material;

public final class ViewModelDisposer {
    public final Object viewModel;
    public final int kind;

    public ViewModelDisposer(Object viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public void dispose() {}
}
