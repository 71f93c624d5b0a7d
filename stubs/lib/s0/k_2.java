// Stand-in for Compose's ComposeUiNode (obfuscated name): its companion.
package s0;

public final class k_2 {
    public static final Object c0 = new Object();
}
