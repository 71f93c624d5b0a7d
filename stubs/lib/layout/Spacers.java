// Stand-in for Compose's Spacer (readable name).
package layout;

public final class Spacers {
    public static void spacer(Object composer, Object modifier) { standin.PolicyImpl.leaf(composer, "Spacer", modifier); }
}
