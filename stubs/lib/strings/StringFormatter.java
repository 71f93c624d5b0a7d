// Stand-in for Compose's Updater.set of the composite key hash (readable name).
package strings;

public final class StringFormatter {
    public static void applyCompositeKeyHash(int hash, Object composer, int value, Object setter) { standin.Engine.keyHash(composer, value, setter); }
}
