// Stand-in for Compose's PersistentCompositionLocalMap (readable name).
package app.ui.compose;

public interface LayoutMeasurePolicy {}
