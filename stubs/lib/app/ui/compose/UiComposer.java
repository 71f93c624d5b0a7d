// Stand-in for Compose's Composer (readable name; the one class the engine creates).
package app.ui.compose;

public final class UiComposer extends composition.UiComposer {
    public UiComposer(standin.Engine engine) { super(engine); }
}
