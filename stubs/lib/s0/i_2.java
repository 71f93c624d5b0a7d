// Stand-in for the type of Compose's ComposeUiNode node setter (obfuscated name).
package s0;

public interface i_2 {}
