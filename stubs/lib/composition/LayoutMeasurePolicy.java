// Stand-in for Compose's PersistentCompositionLocalMap (readable name).
package composition;

public interface LayoutMeasurePolicy {}
