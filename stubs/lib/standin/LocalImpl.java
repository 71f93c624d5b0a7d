// Stand-in runtime: a composition local; a(value) gives the pair for a local provider.
package standin;

import java.util.function.Function;

public final class LocalImpl {
    private final Function<Engine, Object> initial;

    public LocalImpl(Function<Engine, Object> initial) { this.initial = initial; }

    public Object initial(Engine e) { return initial.apply(e); }

    public I.q0_2 a(Object value) { return new I.q0_2(this, value); }
}
