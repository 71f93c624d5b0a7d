// Stand-in for the DisposableEffect body of a popup host: disposing it disposes the host.
package popup;

import kotlin.jvm.functions.Function1;

public final class ViewCallback implements Function1 {
    private final ViewHost host;

    public ViewCallback(ViewHost host, int kind) { this.host = host; }

    @Override public Object invoke(Object scope) { return (Runnable) host::dispose; }
}
