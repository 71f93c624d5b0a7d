// Stand-in for Compose runtime's end-of-chain marker (obfuscated name).
package P;

public final class b_2 {
    public static final Object a = kotlinx.collections.immutable.internal.EndOfChain.INSTANCE;
}
