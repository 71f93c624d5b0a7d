// Stand-in for Compose's MeasurePolicy of a Column (readable name).
package layoutkit;

public interface ColumnMeasurePolicy {}
