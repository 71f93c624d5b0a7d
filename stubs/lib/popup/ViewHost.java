// Stand-in for Compose's PopupLayout: the popup's root, its dismiss callback, properties and layout direction.
package popup;

import android.view.View;

import kotlin.jvm.functions.Function0;

public class ViewHost {
    public final ComposeRoot root;
    Object onDismiss;
    ViewContentSpec spec;
    unit.LayoutDirection direction;

    /**
     * Density and id are ignored and the spec is only stored, unlike Compose's PopupLayout, which
     * uses them.
     */
    public ViewHost(Function0 onDismiss, ViewContentSpec spec, View view, unit.LayoutDirection direction, unit.Density density, java.util.UUID id) {
        root = new ComposeRoot(view.getContext());
        update(onDismiss, spec, direction);
    }

    public void update(Object onDismiss, ViewContentSpec spec, unit.LayoutDirection direction) {
        this.onDismiss = onDismiss; this.spec = spec; this.direction = direction;
    }

    public void dispose() { root.engine.dispose(); }
}
