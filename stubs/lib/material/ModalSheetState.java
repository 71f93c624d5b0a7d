// Stand-in for Material3's SheetState: the check that may veto hiding the sheet.
package material;

public final class ModalSheetState {
    final Object confirmValueChange;

    ModalSheetState(Object confirmValueChange) { this.confirmValueChange = confirmValueChange; }

    // Hides the sheet unless confirmValueChange refuses; true when hidden.
    boolean hide() {
        return confirmValueChange == null || Boolean.TRUE.equals(standin.Fn.call(confirmValueChange, SheetValue.Hidden));
    }
}
