// Stand-in for Compose's Updater.set and updateChangedFlags (readable name).
package runtime;

public final class RuntimeHelpers {
    public static void update(Object composer, Object setter, Object value) { standin.Engine.set(composer, setter, value); }
    public static int updateChangedFlags(int flags) { return flags; }
}
