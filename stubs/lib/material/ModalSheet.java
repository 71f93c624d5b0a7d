// Stand-in for Material3's ModalBottomSheet and rememberModalBottomSheetState (readable name); dismissing asks the state first.
package material;

import standin.Engine;
import standin.UiNode;

public final class ModalSheet {
    /**
     * skipPartiallyExpanded is ignored and the state keeps no current value, unlike Material3's
     * SheetState, which uses both.
     */
    public static ModalSheetState rememberState(boolean skipPartiallyExpanded, Object confirmValueChange, Object composer, int changed, int mask) {
        return (ModalSheetState) Engine.remember(composer, () -> new ModalSheetState(confirmValueChange));
    }

    public static void sheet(Object onDismissRequest, Object modifier, ModalSheetState sheetState, float sheetMaxWidth, Object shape, long containerColor,
            long contentColor, float tonalElevation, long scrimColor, Object dragHandle, Object windowInsets, Object properties, Object content,
            Object composer, int changed, int changed1, int mask) {
        UiNode n = standin.Widgets.open(composer, "BottomSheet", modifier);
        n.onDismiss = (Runnable) () -> { if (sheetState.hide()) standin.Fn.call(onDismissRequest); };
        standin.Widgets.content(composer, content, standin.Scope.INSTANCE);
        Engine.close(composer);
    }
}
