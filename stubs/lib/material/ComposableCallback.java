// Stand-in for a popup's content lambda (readable name): calls the content held in a state.
package material;

import kotlin.jvm.functions.Function2;

public final class ComposableCallback implements Function2 {
    private final runtime.ObservableState content;

    public ComposableCallback(runtime.ObservableState content, int kind) { this.content = content; }

    @Override
    public Object invoke(Object composer, Object changed) { return standin.Fn.call(content.getValue(), composer, 0); }
}
