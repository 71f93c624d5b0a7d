// Stand-in for Compose's Updater.set of the composite key hash (readable name).
package helpers;

public final class StringFormatter {
    public static void applyKeyHash(int hash, Object composer, int value, Object setter) { standin.Engine.keyHash(composer, value, setter); }
}
