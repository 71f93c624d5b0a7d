// Stand-in for Compose's Arrangement.HorizontalOrVertical (obfuscated name).
package r;

public interface g_2 {}
