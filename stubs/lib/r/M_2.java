// Stand-in for Compose's PaddingValues (obfuscated name).
package r;

public interface M_2 {}
