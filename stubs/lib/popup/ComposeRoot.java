// Stand-in for Compose's AbstractComposeView as a popup root: composes its content state in an engine of its own.
package popup;

public class ComposeRoot {
    public final standin.StateImpl contentState = new standin.StateImpl(null, null);
    public boolean contentSet;
    final standin.Engine engine;

    ComposeRoot(android.content.Context context) { engine = new standin.Engine(context); }

    public void setParentCompositionContext(runtime.CompositionContext parent) {}

    public void createComposition() { engine.setContent(contentState.getValue()); }
}
