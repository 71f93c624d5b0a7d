// Stand-in for Compose's MeasurePolicy of a Row (readable name).
package layout;

public interface RowPolicy {}
