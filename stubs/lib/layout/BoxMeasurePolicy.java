// Stand-in for Compose's MeasurePolicy of a Box (readable name).
package layout;

public interface BoxMeasurePolicy {}
