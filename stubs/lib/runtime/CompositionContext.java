// Stand-in for Compose's CompositionContext (readable name): the composition a popup's content joins.
package runtime;

public final class CompositionContext {
    public final standin.Engine engine;

    public CompositionContext(standin.Engine engine) { this.engine = engine; }
}
