// Stand-in for Compose's MeasurePolicy of a Row (readable name).
package layouts;

public interface LinearMeasurePolicy {}
