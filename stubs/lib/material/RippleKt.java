// Stand-in for Material3's RippleKt: LocalRippleConfiguration.
package material;

public final class RippleKt {
    public static final standin.LocalImpl LocalRippleConfiguration = new standin.LocalImpl(e -> null);
}
