// Stand-in for Material3's RippleKt (obfuscated name): b = LocalRippleConfiguration.
package F;

public final class Y1_2 {
    public static final standin.LocalImpl b = new standin.LocalImpl(e -> null);
}
