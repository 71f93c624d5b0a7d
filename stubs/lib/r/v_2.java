// Stand-in for Compose's MeasurePolicy of a Column (obfuscated name).
package r;

public interface v_2 {}
