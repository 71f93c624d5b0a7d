// Stand-in for Compose's MutableState (readable name).
package composition;

public interface DeviceNameState extends ObservedState {
    void setValue(Object value);
}
