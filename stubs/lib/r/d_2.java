// Stand-in for Compose's Arrangement.Horizontal (obfuscated name).
package r;

public interface d_2 {}
