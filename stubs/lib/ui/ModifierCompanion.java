// Stand-in for Compose's Modifier.Companion (readable name): the empty modifier.
package ui;

public final class ModifierCompanion extends standin.ModifierImpl {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
