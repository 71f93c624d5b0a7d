// Stand-in for Compose's autoSaver() (misleading readable name).
package util;

public final class StoreProvider {
    public static final saveable.ViewModelInit DEFAULT = new saveable.ViewModelInit(null, null, 0);
}
