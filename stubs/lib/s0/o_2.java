// Stand-in for the type of Compose's ComposeUiNode node factory (obfuscated name).
package s0;

public interface o_2 {}
