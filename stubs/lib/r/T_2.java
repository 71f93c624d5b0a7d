// Stand-in for Compose's MeasurePolicy of a Row (obfuscated name).
package r;

public interface T_2 {}
