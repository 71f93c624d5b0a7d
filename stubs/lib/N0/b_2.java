// Stand-in for Compose's Density (obfuscated name).
package N0;

public interface b_2 {}
