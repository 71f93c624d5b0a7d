// Stand-in for Compose's MutableState (obfuscated name).
package I;

public interface c0_2 extends W0_2, composition.DeviceNameState, runtime.DeviceNameState {
    Object getValue();

    void setValue(Object value);
}
