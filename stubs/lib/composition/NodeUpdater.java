// Stand-in for Compose's Updater.set (readable name).
package composition;

public final class NodeUpdater {
    public static void set(Object composer, Object setter, Object value) { standin.Engine.set(composer, setter, value); }
}
