// Stand-in for Compose's MeasurePolicy of a Box (obfuscated name).
package q0;

public interface F_2 {}
