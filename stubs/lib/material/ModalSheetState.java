// Stand-in for Material3's SheetState: its value and the check that may veto a change.
package material;

public final class ModalSheetState {
    public SheetValue value = SheetValue.Expanded;
    final Object confirmValueChange;

    ModalSheetState(Object confirmValueChange) { this.confirmValueChange = confirmValueChange; }

    // Hides the sheet unless confirmValueChange refuses; true when hidden.
    boolean hide() {
        if (confirmValueChange != null && !Boolean.TRUE.equals(standin.Fn.call(confirmValueChange, SheetValue.Hidden))) return false;
        value = SheetValue.Hidden;
        return true;
    }
}
