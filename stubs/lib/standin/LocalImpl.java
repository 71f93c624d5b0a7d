// Stand-in runtime: a composition local; provides(value) gives the pair for a local provider.
package standin;

import java.util.function.Function;
import runtime.ProvidedValue;

public final class LocalImpl {
    private final Function<Engine, Object> initial;

    public LocalImpl(Function<Engine, Object> initial) { this.initial = initial; }

    public Object initial(Engine e) { return initial.apply(e); }

    public ProvidedValue provides(Object value) { return new ProvidedValue(this, value); }
}
