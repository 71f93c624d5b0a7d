// Stand-in for Compose's MutableState.
package runtime;

public interface MutableState extends State, composition.ObservedState, app.ui.compose.ReadableState {
    Object getValue();

    void setValue(Object value);
}
