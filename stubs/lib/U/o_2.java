// Stand-in for Compose's Modifier (obfuscated name; the root of the modifier names).
package U;

public interface o_2 {}
