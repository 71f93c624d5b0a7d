// Stand-in for Compose's Alignment.Vertical (obfuscated name).
package U;

public interface f_2 {}
