// Stand-in for Compose's Updater.set of the composite key hash (readable name).
package support;

public final class CompositeKeys {
    public static void applyHash(int hash, Object composer, int value, Object setter) { standin.Engine.keyHash(composer, value, setter); }
}
