// Stand-in for Compose's SpacerKt (obfuscated name).
package r;

public final class e_2 {
    public static void a(Object composer, Object modifier) { standin.PolicyImpl.leaf(composer, "Spacer", modifier); }
}
