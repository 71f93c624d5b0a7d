// Stand-in for Compose's Composer.Companion: the empty-slot marker (readable name).
package runtime;

public final class ComposerDefaults {
    public static final standin.Marker EMPTY = standin.Engine.EMPTY;
}
