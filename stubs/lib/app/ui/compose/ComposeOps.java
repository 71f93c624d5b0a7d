// Stand-in for Compose's Updater.set and updateChangedFlags (readable name).
package app.ui.compose;

public final class ComposeOps {
    public static void update(Object composer, Object setter, Object value) { standin.Engine.set(composer, setter, value); }
    public static int updateChangedFlags(int flags) { return flags; }
}
