// Stand-in for Compose's Composer.Companion: the empty-slot marker (obfuscated name).
package I;

public final class l_2 {
    public static final standin.Marker a = standin.Engine.EMPTY;
}
