// Stand-in for Compose's State (readable name).
package app.ui.compose;

public interface ReadableState {
    Object getValue();
}
