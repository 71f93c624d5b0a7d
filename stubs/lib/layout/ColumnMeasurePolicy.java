// Stand-in for Compose's MeasurePolicy of a Column (readable name).
package layout;

public interface ColumnMeasurePolicy {}
