// Stand-in for Compose's MeasurePolicy of a Box (readable name).
package measure;

public interface BoxPolicy {}
