// Stand-in for Compose's Composer (readable name; aliases over runtime.Composer).
package composition;

public class UiComposer extends runtime.Composer {
    public UiComposer(standin.Engine engine) { super(engine); }

    public boolean skipping() { return isSkipping(); }
    public void skipGroup() { skipToGroupEnd(); }
    public void startGroup(int key) { startReplaceGroup(key); }
}
