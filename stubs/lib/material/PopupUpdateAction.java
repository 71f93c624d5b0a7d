// Stand-in for the SideEffect body of a popup host: hands it the latest dismiss callback, properties and direction.
package material;

import kotlin.jvm.functions.Function0;

public final class PopupUpdateAction implements Function0 {
    private final popup.ViewHost host;
    private final Object onDismiss;
    private final popup.ViewContentSpec spec;
    private final unit.LayoutDirection direction;

    public PopupUpdateAction(popup.ViewHost host, Function0 onDismiss, popup.ViewContentSpec spec, unit.LayoutDirection direction, int kind) {
        this.host = host; this.onDismiss = onDismiss; this.spec = spec; this.direction = direction;
    }

    @Override public Object invoke() { host.update(onDismiss, spec, direction); return kotlin.Unit.INSTANCE; }
}
