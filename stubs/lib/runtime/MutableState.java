// Stand-in for Compose's MutableState.
package runtime;

public interface MutableState extends State, composition.DeviceNameState, runtime.DeviceNameState {
    Object getValue();

    void setValue(Object value);
}
